// Stand-in for the support library's standard menu popup (shrunk name l.C_2): i its popup window,
// n its anchor; a() tells if it shows, dismiss() closes it.
package l;

import android.view.View;

public final class C_2 {
    public final m.M_2 i;
    public View n;

    public C_2(m.M_2 window) {
        this.i = window;
    }

    public boolean a() {
        return i.isShowing();
    }

    public void dismiss() {
        i.dismiss();
    }
}
