// Stand-in for the support library's context-available listener of a compat activity (shrunk
// name g.g_2): it restores the fragments that g.f_2 saved under "androidx:appcompat".
package g;

import android.os.Bundle;

public final class g_2 {
    private final h activity;

    public g_2(h activity) {
        this.activity = activity;
    }

    public void onContextAvailable() {
        Bundle state = ((g0.e_2) activity.e.c).consume("androidx:appcompat");
        if (state != null) {
            ((X.v_2) activity.r.b).d.restoreState(state);
        }
    }
}
