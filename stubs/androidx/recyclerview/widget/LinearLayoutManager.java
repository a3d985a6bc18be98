// Stand-in for the list library's linear layout manager: the rows' orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public final class LinearLayoutManager {
    int orientation = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
