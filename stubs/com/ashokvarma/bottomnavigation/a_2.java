// Stand-in for the bottom bar library's tab listener (shrunk name a_2): a(position) hears the
// tab that a tap selected.
package com.ashokvarma.bottomnavigation;

public interface a_2 {
    void a(int position);
}
