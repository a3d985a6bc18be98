// Stand-in for the support library's alert dialog builder (shrunk name H.j_2): b holds the
// dialog's parameters (g.b_2), and a() builds the dialog on the framework's AlertDialog.
package H;

import android.app.AlertDialog;
import android.content.Context;

public final class j_2 {
    public final Object b = new g.b_2();
    private final Context context;

    public j_2(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        g.b_2 params = (g.b_2) b;
        return new AlertDialog.Builder(context)
                .setTitle(params.d)
                .setMessage(params.f)
                .setCancelable(params.i)
                .setPositiveButton(params.g, params.h)
                .create();
    }
}
