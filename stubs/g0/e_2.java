// Stand-in for the support library's saved-state registry (shrunk name g0.e_2): providers
// registered with b(key, provider) are saved into the activity's state under their keys, and
// what was restored can be read back once per key.
package g0;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private static final String STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private final HashMap<String, g.f_2> providers = new HashMap<>();
    private Bundle restored;

    public void b(String key, g.f_2 provider) {
        providers.put(key, provider);
    }

    public Bundle consume(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }

    public void save(Bundle outState) {
        Bundle states = new Bundle();
        for (Map.Entry<String, g.f_2> entry : providers.entrySet()) {
            states.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        outState.putBundle(STATE_KEY, states);
    }

    public void restore(Bundle savedInstanceState) {
        restored = savedInstanceState == null ? null : savedInstanceState.getBundle(STATE_KEY);
    }
}
