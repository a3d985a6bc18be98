package app.fragments;

/**
 * AuthorListFragment keeps its activity as this host; its author rows open their lists from it.
 */
public interface AuthorListHost {
}
