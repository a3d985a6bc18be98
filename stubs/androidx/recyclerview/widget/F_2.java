// Stand-in for the list library's adapter (shrunk name F_2): a() the count, c(holder, position)
// binds, d(parent) creates a holder; a.b() and notifyDataSetChanged() redraw the list.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class F_2 {
    /** Tells the list that shows the adapter to redraw its rows. */
    public static final class Observer {
        RecyclerView list;

        public void b() {
            if (list != null) {
                list.fill();
            }
        }
    }

    public final Observer a = new Observer();

    public abstract int a();

    public abstract void c(i0 holder, int position);

    public abstract i0 d(ViewGroup parent);

    public final void notifyDataSetChanged() {
        a.b();
    }
}
