// Stand-in for the support library's alert dialog parameters (shrunk name g.b_2): d title,
// f message, g positive button text, h its listener, i cancelable.
package g;

import android.content.DialogInterface;

public final class b_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public boolean i;
}
