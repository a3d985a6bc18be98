// Stand-in for the support library's fragment host of an activity (shrunk name X.v_2): d is
// the activity's fragment manager.
package X;

public final class v_2 {
    public final g.h activity;
    public final L_2 d;

    public v_2(g.h activity) {
        this.activity = activity;
        this.d = new L_2(this);
    }
}
