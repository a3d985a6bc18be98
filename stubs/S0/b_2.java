// Stand-in for the rate-dialog library's button listener (shrunk name S0.b_2): 0 rates now (opens
// the app's market page and stops the dialog), 1 is "later" (stores the remind date), any other
// declines (stops the dialog).
package S0;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Date;

public final class b_2 implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int kind;

    public b_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = B.e_2.K(activity).edit();
        if (kind == 1) {
            editor.putLong("android_rate_remind_interval", new Date().getTime());
        } else {
            if (kind == 0) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
            }
            editor.putBoolean("android_rate_is_agree_show_dialog", false);
        }
        editor.apply();
    }
}
