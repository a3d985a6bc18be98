// Stand-in for the support library's fragment transaction (shrunk name X.a_2): e add, g hide,
// h show, run in order by d, the commit.
package X;

import java.util.ArrayList;

public final class a_2 {
    private final L_2 manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    public a_2(L_2 manager) {
        this.manager = manager;
    }

    public void e(int containerId, r_2 fragment, String tag, int command) {
        if (fragment != null) {
            ops.add(() -> manager.add(containerId, fragment, tag));
        }
    }

    public void g(r_2 fragment) {
        ops.add(() -> manager.setHidden(fragment, true));
    }

    public void h(r_2 fragment) {
        ops.add(() -> manager.setHidden(fragment, false));
    }

    public int d(boolean allowStateLoss) {
        for (Runnable op : ops) {
            op.run();
        }
        manager.createViews();
        return 0;
    }
}
