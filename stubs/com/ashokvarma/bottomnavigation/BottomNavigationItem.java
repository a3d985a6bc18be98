// Stand-in for the bottom bar library's item: the icon and title of a tab; b the icon shown when
// it is not selected (used when c is true), e and f the selected and unselected colour resources.
package com.ashokvarma.bottomnavigation;

public final class BottomNavigationItem {
    public final int icon;
    public final String title;
    public int b;
    public boolean c;
    public int e;
    public int f;

    public BottomNavigationItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
