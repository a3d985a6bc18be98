/*
 * Comparator that orders authors by their type_id alone, for sorting author lists.
 */
package app.fragments;

import com.elnenia.pojo.AuthorWithType;

import java.util.Comparator;

/**
 * kind 0: authors in ascending order of their poems' type_id.
 */
public final class AuthorTypeComparator implements Comparator<AuthorWithType> {
    public final int kind;

    public AuthorTypeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AuthorWithType first, AuthorWithType second) {
        // Integer.compare cannot overflow, unlike subtracting the two ids.
        return Integer.compare(first.getType_id(), second.getType_id());
    }
}
