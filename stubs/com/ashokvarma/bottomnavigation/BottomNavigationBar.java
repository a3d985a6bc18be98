// Stand-in for the bottom bar library's bar, with the fields its caller fills: a mode, b
// background style, d items, e tabs, f selected position, g first selected, h listener, k
// background colour, l overlay, m background, n the tab row. c(...) adds a tab, a(...) selects.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class BottomNavigationBar extends FrameLayout {
    public int a;
    public int b;
    public final ArrayList<BottomNavigationItem> d = new ArrayList<>();
    public final ArrayList<BottomNavigationTab> e = new ArrayList<>();
    public int f = -1;
    public int g;
    public a_2 h;
    public int k = Color.WHITE;
    public final View l;
    public final FrameLayout m;
    public final LinearLayout n;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        m = new FrameLayout(context);
        l = new View(context);
        n = new LinearLayout(context);
        n.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        addView(m, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(l, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(n, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void c(boolean shifting, BottomNavigationTab tab, BottomNavigationItem item, int width, int activeWidth) {
        int position = e.size();
        tab.bind(item, width, activeWidth);
        tab.setOnClickListener(v -> a(position, false, true, false));
        e.add(tab);
        n.addView(tab);
    }

    /** Selects the tab at position; the listener hears it when asked to and the tab changed or forced is set. */
    public void a(int position, boolean firstTab, boolean callListener, boolean forced) {
        int previous = f;
        if (previous != position) {
            if (previous >= 0 && previous < e.size()) {
                e.get(previous).setTabSelected(false);
            }
            e.get(position).setTabSelected(true);
            f = position;
        }
        if (callListener && h != null && (previous != position || forced)) {
            h.a(position);
        }
    }
}
