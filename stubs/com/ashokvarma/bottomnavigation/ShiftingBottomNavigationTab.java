// Stand-in for the bottom bar library's shifting tab.
package com.ashokvarma.bottomnavigation;

import android.content.Context;

public final class ShiftingBottomNavigationTab extends BottomNavigationTab {
    public ShiftingBottomNavigationTab(Context context) {
        super(context);
    }
}
