package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elnenia.activity.SearchActivity;

import X.r_2;

/**
 * kind 8: ListActivity's back button closes it. 3 and 4: a tab's search button (HomeFragment and
 * AuthorListFragment, PoemTypeFragment) opens SearchActivity.
 */
public final class AuthorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AuthorClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            ((Activity) target).finish();
        } else {
            r_2 fragment = (r_2) target;
            fragment.L(new Intent(fragment.g(), SearchActivity.class));
        }
    }
}
