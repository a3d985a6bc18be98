// Stand-in for the support library's drop-down popup window (shrunk name m.M_2), on the
// framework's ListPopupWindow: G its anchor, E the anchor's visible area, x set while the popup
// is being shown from its anchor; q() fits the width to the anchor, a() tells if it shows, d()
// shows it.
package m;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListPopupWindow;

public final class M_2 extends ListPopupWindow {
    public View G;
    public final Rect E = new Rect();
    public boolean x;

    public M_2(Context context) {
        super(context);
    }

    public void q() {
        setContentWidth(G.getWidth());
    }

    public boolean a() {
        return isShowing();
    }

    public void d(int textDirection, int textAlignment) {
        show();
    }
}
