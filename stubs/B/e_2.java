// Stand-in for the rate-dialog library's preferences helper (shrunk name B.e_2).
package B;

import android.content.Context;
import android.content.SharedPreferences;

public final class e_2 {
    public static SharedPreferences K(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", 0);
    }
}
