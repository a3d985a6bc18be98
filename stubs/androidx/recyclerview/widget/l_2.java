// Stand-in for the list library's divider decoration (shrunk name l_2): a is the divider drawable.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class l_2 {
    public Drawable a;

    public l_2(Context context) {
    }
}
