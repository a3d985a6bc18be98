// Stand-in for the support library's spinner (shrunk name m.P_2), on the framework's Spinner:
// f_3 its drop-down popup, which getInternalPopup() also returns.
package m;

import android.content.Context;
import android.widget.Spinner;

public final class P_2 extends Spinner {
    public final M_2 f_3;

    public P_2(Context context) {
        super(context);
        f_3 = new M_2(context);
        f_3.setAnchorView(this);
    }

    public M_2 getInternalPopup() {
        return f_3;
    }
}
