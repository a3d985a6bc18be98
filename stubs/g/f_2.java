// Stand-in for the support library's saved-state provider of a compat activity (shrunk name
// g.f_2): it saves the activity's fragments, so that they come back after recreation.
package g;

import android.os.Bundle;

public final class f_2 {
    private final h activity;

    public f_2(h activity) {
        this.activity = activity;
    }

    public Bundle saveState() {
        return ((X.v_2) activity.r.b).d.saveState();
    }
}
