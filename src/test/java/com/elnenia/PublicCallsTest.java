/*
 * Exercises public helpers directly rather than through screens. applyThemeOverlay wraps a context
 * at most once, taking the base theme from themeOverlay with the app's overlay on top. DeviceUtils
 * reports device facts as JSON and checks installed packages. SplashMessageHandler relays button
 * clicks to a weakly held dialog or dismisses it. ViewLayoutListener's kind argument, from 1 to 4,
 * picks which popup it shows or dismisses on a layout pass. The popup test lays out an anchor and
 * a spinner first, so anchors have a size and are attached when the listeners run.
 */
package com.elnenia;

import static com.elnenia.TestSupport.context;
import static com.elnenia.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnenia.activity.SplashMessageHandler;
import com.elnenia.activity.ViewLayoutListener;
import com.elnenia.utils.DeviceUtils;

import java.lang.ref.WeakReference;

import app.theme.ThemeOverlays;
import l.C_2;
import l.e_2;
import l.f_2;
import m.M_2;
import m.P_2;
import wrapper.ThemeContextWrapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    @Test
    public void themeOverlayWrapsOnceAndAppliesTheAppOverlayOnTop() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.themeOverlay, "@android:style/Theme.Material.Light")
                .addAttribute(R.attr.theme, "@style/PoemOverlay").build();
        // The wrapper's themeResource comes from themeOverlay, while the PoemOverlay from theme is
        // applied over it, so the overlay's text color wins.
        Context themed = ThemeOverlays.applyThemeOverlay(context(), attrs, 0, 0);
        assertEquals(android.R.style.Theme_Material_Light, ((ThemeContextWrapper) themed).themeResource);
        TypedValue textColor = new TypedValue();
        themed.getTheme().resolveAttribute(android.R.attr.textColor, textColor, true);
        assertEquals(0xFF212121, textColor.data);

        // A context that is already wrapped is returned as it is instead of being wrapped again.
        assertSame(themed, ThemeOverlays.applyThemeOverlay(themed, attrs, 0, 0));
        // With neither attribute set, the original context comes back unchanged.
        assertSame(context(), ThemeOverlays.applyThemeOverlay(context(), Robolectric.buildAttributeSet().build(), 0, 0));
    }

    @Test
    public void deviceInfoIsJsonAndInstalledAppsAreFound() throws Exception {
        // getDeviceInfo returns a JSON string, and screenRes inside it is itself a nested JSON
        // string.
        JSONObject info = new JSONObject(DeviceUtils.getDeviceInfo(context()));
        assertEquals("35", info.getString("apiVersion"));
        assertEquals("US", info.getString("country"));
        assertEquals("1.0", info.getString("versionName"));
        assertTrue(new JSONObject(info.getString("screenRes")).getInt("screenWidth") > 0);
        // isInstallApp finds the app's own package and returns false for a package that is not
        // installed.
        assertTrue(DeviceUtils.isInstallApp(context(), context().getPackageName()));
        assertFalse(DeviceUtils.isInstallApp(context(), "com.example.absent"));
    }

    @Test
    public void dialogHandlerPassesButtonsOnAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("m").create();
        dialog.show();
        SplashMessageHandler handler = new SplashMessageHandler();
        // The handler reaches the dialog only through this weak reference.
        handler.target = new WeakReference<>(dialog);
        Object[] heard = new Object[2];
        // A message whose what is BUTTON_NEGATIVE (-2) and whose obj is a listener calls that
        // listener with the dialog and -2, and the dialog stays open.
        handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE,
                (DialogInterface.OnClickListener) (d, which) -> { heard[0] = d; heard[1] = which; }).sendToTarget();
        idle();
        assertSame(dialog, heard[0]);
        assertEquals(DialogInterface.BUTTON_NEGATIVE, heard[1]);
        assertTrue(dialog.isShowing());
        // A message with what 1 dismisses the dialog.
        handler.obtainMessage(1, dialog).sendToTarget();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void popupLayoutKindsShowOrDismissByTheirAnchor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        View anchor = new View(activity);
        // The anchor is 100 by 50 pixels, and the width check for kind 4 depends on it.
        root.addView(anchor, new ViewGroup.LayoutParams(100, 50));
        P_2 spinner = new P_2(activity);
        root.addView(spinner);
        activity.setContentView(root);
        idle();

        M_2 window = new M_2(activity);
        window.setAnchorView(anchor);
        window.show();
        C_2 menu = new C_2(window);
        menu.n = anchor;
        // Kind 2 with a C_2 whose n is the anchor keeps the window while the anchor is visible and
        // dismisses it once the anchor is invisible.
        new ViewLayoutListener(2, menu).onGlobalLayout();
        assertTrue(window.isShowing());
        anchor.setVisibility(View.INVISIBLE);
        new ViewLayoutListener(2, menu).onGlobalLayout();
        assertFalse(window.isShowing());
        anchor.setVisibility(View.VISIBLE);

        f_2 cascade = new f_2();
        for (int i = 0; i < 2; i++) {
            M_2 entry = new M_2(activity);
            entry.setAnchorView(anchor);
            entry.show();
            cascade.i.add(new e_2(entry));
        }
        // Kind 1 with an f_2 dismisses the window of each of the two entries in its list i.
        new ViewLayoutListener(1, cascade).onGlobalLayout();
        assertFalse(cascade.i.get(0).a.isShowing());
        assertFalse(cascade.i.get(1).a.isShowing());

        M_2 dropDown = new M_2(activity);
        dropDown.setAnchorView(anchor);
        dropDown.G = anchor;
        // Kind 4 with an M_2 whose G is the anchor shows the window, at least as wide as the
        // anchor's 100 pixels.
        new ViewLayoutListener(4, dropDown).onGlobalLayout();
        assertTrue(dropDown.isShowing());
        assertTrue(dropDown.getWidth() >= 100);

        ViewLayoutListener spinnerListener = new ViewLayoutListener(3, spinner);
        // Kind 3 is registered on the spinner's own tree: the first layout pass shows its internal
        // popup, and after a dismiss the next pass leaves it closed.
        spinner.getViewTreeObserver().addOnGlobalLayoutListener(spinnerListener);
        spinner.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(spinner.getInternalPopup().isShowing());
        spinner.getInternalPopup().dismiss();
        spinner.getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(spinner.getInternalPopup().isShowing());
    }
}
