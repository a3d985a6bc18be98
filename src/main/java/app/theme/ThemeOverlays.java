/*
 * Wraps a context in a theme overlay taken from view attributes. applyThemeOverlay reads
 * themeOverlay with the given default style attribute and style resource. It returns the context
 * unchanged when no overlay is set, or when the context is already a ThemeContextWrapper for that
 * resource. Otherwise it wraps the context and applies the view's theme attribute on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.elnenia.R;

import wrapper.ThemeContextWrapper;

public abstract class ThemeOverlays
{

    /**
     * Index 0 is android:theme and index 1 the app theme attribute; the method reads them back by
     * these positions.
     */
    public static final int themeOverlayAttrs[] = {
        android.R.attr.theme, R.attr.theme
    };
    public static final int themeAttrs[] = {
        R.attr.themeOverlay
    };

    public ThemeOverlays()
    {
    }

    // Wraps the context in the overlay style given by the attributes, unless it already carries that style
    public static Context applyThemeOverlay(Context context, AttributeSet attributeset, int i, int j)
    {
        TypedArray typedarray = context.obtainStyledAttributes(attributeset, themeAttrs, i, j);
        i = typedarray.getResourceId(0, 0);
        typedarray.recycle();
        boolean flag;
        if (context instanceof ThemeContextWrapper)
        {
            if (i == ((ThemeContextWrapper)context).themeResource)
            {
                flag = true;
            } else
            {
                flag = false;
            }
        } else
        {
            flag = false;
        }
        if (i == 0 || flag)
        {
            return context;
        } else
        {
            ThemeContextWrapper themedContext = new ThemeContextWrapper(context, i);
            typedarray = context.obtainStyledAttributes(attributeset, themeOverlayAttrs);
            i = typedarray.getResourceId(0, 0);
            j = typedarray.getResourceId(1, 0);
            typedarray.recycle();
            // android:theme wins; the app attribute is used only when android:theme is 0, and with
            // both 0 no style is applied.
            if (i == 0)
            {
                i = j;
            }
            if (i != 0)
            {
                themedContext.getTheme().applyStyle(i, true);
            }
            return themedContext;
        }
    }
}
