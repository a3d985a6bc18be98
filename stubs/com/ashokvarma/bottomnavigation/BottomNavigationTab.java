// Stand-in for the bottom bar library's tab view: an icon over a title, drawn selected or not.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomNavigationTab extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;
    private BottomNavigationItem item;
    private int width;
    private int activeWidth;

    public BottomNavigationTab(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setPadding(0, 12, 0, 12);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(iconView);
        addView(titleView);
    }

    void bind(BottomNavigationItem item, int width, int activeWidth) {
        this.item = item;
        this.width = width;
        this.activeWidth = activeWidth;
        titleView.setText(item.title);
        setTabSelected(false);
    }

    void setTabSelected(boolean selected) {
        setSelected(selected);
        iconView.setImageResource(selected || !item.c ? item.icon : item.b);
        titleView.setTextColor(getResources().getColor(selected ? item.e : item.f, null));
        setLayoutParams(new LinearLayout.LayoutParams(selected ? activeWidth : width, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }
}
