// Stand-in for the list library's RecyclerView: lays every row of its adapter out in a line, with
// the decoration's drawable between rows. It recycles nothing; the lists it shows are short.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private F_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public void addItemDecoration(l_2 decoration) {
        setDividerDrawable(decoration.a);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public void setAdapter(F_2 adapter) {
        this.adapter = adapter;
        adapter.a.list = this;
        fill();
    }

    void fill() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            i0 holder = adapter.d(this);
            adapter.c(holder, position);
            addView(holder.itemView);
        }
    }
}
