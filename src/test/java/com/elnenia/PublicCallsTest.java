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

import com.elnenia.activity.SplashMessageHandler;
import com.elnenia.utils.DeviceUtils;

import java.lang.ref.WeakReference;

import app.theme.ThemeOverlays;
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
        Context themed = ThemeOverlays.applyThemeOverlay(context(), attrs, 0, 0);
        assertEquals(android.R.style.Theme_Material_Light, ((ThemeContextWrapper) themed).themeResource);
        TypedValue textColor = new TypedValue();
        themed.getTheme().resolveAttribute(android.R.attr.textColor, textColor, true);
        assertEquals(0xFF212121, textColor.data);

        assertSame(themed, ThemeOverlays.applyThemeOverlay(themed, attrs, 0, 0));
        assertSame(context(), ThemeOverlays.applyThemeOverlay(context(), Robolectric.buildAttributeSet().build(), 0, 0));
    }

    @Test
    public void deviceInfoIsJsonAndInstalledAppsAreFound() throws Exception {
        JSONObject info = new JSONObject(DeviceUtils.getDeviceInfo(context()));
        assertEquals("35", info.getString("apiVersion"));
        assertEquals("US", info.getString("country"));
        assertEquals("1.0", info.getString("versionName"));
        assertTrue(new JSONObject(info.getString("screenRes")).getInt("screenWidth") > 0);
        assertTrue(DeviceUtils.isInstallApp(context(), context().getPackageName()));
        assertFalse(DeviceUtils.isInstallApp(context(), "com.example.absent"));
    }

    @Test
    public void dialogHandlerPassesButtonsOnAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("m").create();
        dialog.show();
        SplashMessageHandler handler = new SplashMessageHandler();
        handler.target = new WeakReference<>(dialog);
        Object[] heard = new Object[2];
        handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE,
                (DialogInterface.OnClickListener) (d, which) -> { heard[0] = d; heard[1] = which; }).sendToTarget();
        idle();
        assertSame(dialog, heard[0]);
        assertEquals(DialogInterface.BUTTON_NEGATIVE, heard[1]);
        assertTrue(dialog.isShowing());
        handler.obtainMessage(1, dialog).sendToTarget();
        idle();
        assertFalse(dialog.isShowing());
    }
}
