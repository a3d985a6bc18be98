package fragments;

/**
 * An activity that shows one of its tab fragments at a time.
 */
public interface FragmentSwitchListener {
    void switchFragment();
}
