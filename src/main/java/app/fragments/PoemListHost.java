package app.fragments;

/**
 * PoemListFragment keeps its activity as this host.
 */
public interface PoemListHost {
}
