// Stand-in for the bottom bar library's fixed tab.
package com.ashokvarma.bottomnavigation;

import android.content.Context;

public final class FixedBottomNavigationTab extends BottomNavigationTab {
    public FixedBottomNavigationTab(Context context) {
        super(context);
    }
}
