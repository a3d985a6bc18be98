// Stand-in for the list library's view holder (shrunk name i0).
package androidx.recyclerview.widget;

import android.view.View;

public class i0 {
    public final View itemView;

    public i0(View itemView) {
        this.itemView = itemView;
    }
}
