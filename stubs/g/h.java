// Stand-in for the support library's compat activity (shrunk name g.h): an Activity that owns a
// saved-state registry (e.c), a fragment host (r.b, whose d is the fragment manager) and the
// listeners that run when the context becomes available. Only what this app calls is here.
package g;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

public class h extends Activity {
    /** Holds the saved-state registry as c. */
    public static final class SavedStateController {
        public final Object c = new g0.e_2();
    }

    /** Holds the fragment host as b. */
    public static final class FragmentController {
        public Object b;
    }

    public final SavedStateController e = new SavedStateController();
    public final FragmentController r = new FragmentController();
    private final ArrayList<g_2> contextListeners = new ArrayList<>();

    public h() {
        r.b = new X.v_2(this);
    }

    /** Adds a listener that runs when onCreate begins, before the subclass's own work. */
    public final void i(g_2 listener) {
        contextListeners.add(listener);
    }

    private X.L_2 fragments() {
        return ((X.v_2) r.b).d;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((g0.e_2) e.c).restore(savedInstanceState);
        for (g_2 listener : contextListeners) {
            listener.onContextAvailable();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments().createViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ((g0.e_2) e.c).save(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        fragments().detachAll();
        super.onDestroy();
    }
}
