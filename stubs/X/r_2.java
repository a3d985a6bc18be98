// Stand-in for the support library's Fragment (shrunk name X.r_2), with the members this app
// calls: u attach, w create the view, y detach, g()/F() the activity, m(id) a string, k() the
// manager, L(intent) start an activity, p() added, z(state) the inflater; f the arguments, e the
// fragment's id, s its host while attached, J its inflater.
package X;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

public class r_2 {
    public Bundle f;
    public String e = UUID.randomUUID().toString();
    public Object s;
    public boolean C;
    public LayoutInflater J;

    // kept by the fragment manager
    String tag;
    int containerId;
    boolean hidden;
    View view;

    public void u(Context context) {
    }

    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void y() {
        C = true;
    }

    public final g.h g() {
        return s == null ? null : ((v_2) s).activity;
    }

    public final g.h F() {
        g.h activity = g();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final String m(int resId) {
        return F().getString(resId);
    }

    public final L_2 k() {
        return ((v_2) F().r.b).d;
    }

    public final void L(Intent intent) {
        F().startActivity(intent);
    }

    public final boolean p() {
        return s != null;
    }

    public LayoutInflater z(Bundle savedInstanceState) {
        return F().getLayoutInflater();
    }

    public void setArguments(Bundle arguments) {
        f = arguments;
    }
}
