// Stand-in for the rate-dialog library's manager (shrunk name S0.a_2): g the instance, a its
// context, b the dialog options, c days after install, d launches and e days after "later"
// before the dialog is due, f shows it whatever those say.
package S0;

import android.content.Context;

public final class a_2 {
    public static a_2 g;
    public final Context a;
    public final c_2 b = new c_2();
    public int c = 10;
    public int d = 10;
    public int e = 1;
    public boolean f;

    public a_2(Context context) {
        this.a = context.getApplicationContext();
    }
}
