// Stand-in for the support library's start-for-result contract (shrunk name Z0.a_2), whose
// static j finds a child view for a view binding.
package Z0;

import android.view.View;

import views.ViewFinder;

public final class a_2 {
    public static View j(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }

    @Override
    public String toString() {
        return "StartActivityForResult";
    }
}
