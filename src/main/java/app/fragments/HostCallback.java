package app.fragments;

/**
 * PoemTypeFragment keeps its activity as this host.
 */
public interface HostCallback {
}
