// Stand-in for the support library's activity-result registry of an activity (shrunk name
// a.f_2): b maps each registered key to its request code, d holds the keys launched and waiting
// for a result, and b(code, contract, intent) starts the activity for that result.
package a;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

public final class f_2 {
    public final HashMap<String, Integer> b = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    private final Activity activity;

    public f_2(Activity activity) {
        this.activity = activity;
    }

    public void register(String key) {
        b.put(key, 0x10000 + b.size());
    }

    public void b(int requestCode, Z0.a_2 contract, Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
