// Stand-in for the support library's resource helper: loads a drawable with a theme.
package resources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceLoader {
    public static Drawable loadDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
