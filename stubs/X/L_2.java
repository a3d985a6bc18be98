// Stand-in for the support library's FragmentManager (shrunk name X.L_2): B(tag) finds an added
// fragment, z is the launcher for results, C the queue of launches waiting for one. It keeps its
// fragments across recreation through saveState and restoreState.
package X;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class L_2 {
    public final K.m_2 z;
    public final ArrayDeque<I_2> C = new ArrayDeque<>();
    private final v_2 host;
    private final ArrayList<r_2> added = new ArrayList<>();

    L_2(v_2 host) {
        this.host = host;
        String key = "FragmentManager:StartActivityForResult";
        a.f_2 registry = new a.f_2(host.activity);
        registry.register(key);
        z = new K.m_2(key, new Z0.a_2(), registry);
    }

    /**
     * With a duplicate tag, this loop returns the first fragment added. The library's
     * findFragmentByTag searches the added fragments from the last one backwards, so it would
     * return the most recently added instead.
     */
    public r_2 B(String tag) {
        for (r_2 fragment : added) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    void add(int containerId, r_2 fragment, String tag) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        added.add(fragment);
        fragment.s = host;
        fragment.u(host.activity);
    }

    void setHidden(r_2 fragment, boolean hidden) {
        fragment.hidden = hidden;
        if (fragment.view != null) {
            fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /** Creates the view of each added fragment whose container is on screen by now. */
    public void createViews() {
        for (r_2 fragment : added) {
            ViewGroup container = host.activity.findViewById(fragment.containerId);
            if (fragment.view == null && container != null) {
                fragment.J = fragment.z(null);
                fragment.view = fragment.w(fragment.J, container);
                if (fragment.view != null) {
                    container.addView(fragment.view);
                    setHidden(fragment, fragment.hidden);
                }
            }
        }
    }

    public Bundle saveState() {
        ArrayList<Bundle> states = new ArrayList<>();
        for (r_2 fragment : added) {
            Bundle state = new Bundle();
            state.putString("class", fragment.getClass().getName());
            state.putString("who", fragment.e);
            state.putString("tag", fragment.tag);
            state.putInt("container", fragment.containerId);
            state.putBoolean("hidden", fragment.hidden);
            state.putBundle("arguments", fragment.f);
            states.add(state);
        }
        Bundle out = new Bundle();
        out.putParcelableArrayList("fragments", states);
        return out;
    }

    public void restoreState(Bundle in) {
        for (Bundle state : in.<Bundle>getParcelableArrayList("fragments")) {
            try {
                r_2 fragment = (r_2) Class.forName(state.getString("class")).getDeclaredConstructor().newInstance();
                fragment.e = state.getString("who");
                fragment.f = state.getBundle("arguments");
                fragment.hidden = state.getBoolean("hidden");
                add(state.getInt("container"), fragment, state.getString("tag"));
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Unable to instantiate fragment " + state.getString("class"), ex);
            }
        }
    }

    public void detachAll() {
        for (r_2 fragment : added) {
            fragment.y();
            fragment.s = null;
        }
    }
}
