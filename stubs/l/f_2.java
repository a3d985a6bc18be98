// Stand-in for the support library's cascading menu popup (shrunk name l.f_2): i its entries,
// p its anchor; a() tells if it shows, dismiss() closes every entry.
package l;

import android.view.View;

import java.util.ArrayList;

public final class f_2 {
    public final ArrayList<e_2> i = new ArrayList<>();
    public View p;

    public boolean a() {
        return !i.isEmpty() && i.get(0).a.isShowing();
    }

    public void dismiss() {
        for (e_2 entry : i) {
            entry.a.dismiss();
        }
    }
}
