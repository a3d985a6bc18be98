/*
 * Tests the launch path and MainActivity's tab switching. SplashActivity counts launches, blocks
 * back and home, and hands over to MainActivity once. The timing and the splash ad depend on the
 * channel and on the stored policy flag. Main keeps its bottom-bar fragments under index tags and
 * restores the current tab after recreation. A rate dialog appears once the stored install date
 * and launch count allow it, and stops after the user agrees. The main looper is advanced by
 * explicit durations, so each timing check depends on the idle calls before it.
 */
package com.elnenia;

import static com.elnenia.TestSupport.context;
import static com.elnenia.TestSupport.idle;
import static com.elnenia.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.elnenia.activity.MainActivity;
import com.elnenia.activity.SplashActivity;
import com.elnenia.utils.HuaweiUtils;
import com.elnenia.utils.SharedPreferencesUtils;

import java.time.Duration;
import java.util.Date;

import app.fragments.AuthorListFragment;
import app.fragments.SettingsFragment;
import fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * getNextStartedActivity removes the intent it returns, so a later null proves that only one
     * start happened.
     */
    private static String nextStarted(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : startedClass(next);
    }

    @Test
    public void storeChannelShowsTheImageAndHandsOverToMainOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first splash records a launch count of 1.
        assertEquals(1, HuaweiUtils.getLaunchTimes(splash));
        assertEquals(View.VISIBLE, splash.splashImage.getVisibility());
        assertEquals(View.GONE, splash.logoView.getVisibility());
        // Back and home both report as handled, so the splash cannot be left by key.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        // No activity has started after 900 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Whether the timer or message 1 sent to jumpHandler triggers the jump, exactly one
        // MainActivity start is recorded.
        splash.jumpHandler.sendEmptyMessage(1);
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertNull(nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void otherChannelsWaitForThePolicyFlagThenForTheAdTimeout() {
        TestSupport.setChannel("official");
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // While the policy flag is still set, no splash ad is created and MainActivity follows
        // after 1000 ms.
        assertNull(first.splashAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(), nextStarted(first));

        SharedPreferencesUtils.saveBooleanValue(context(), "show_policy_dialog_for_once", false);
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Once the flag is cleared an ad is requested, and the handover comes after 1900 ms but by
        // 2100 ms.
        assertNotNull(second.splashAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(nextStarted(second));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), nextStarted(second));
    }

    @Test
    public void tabsShowTheirFragmentsAndSurviveRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        BottomNavigationBar bar = main.findViewById(R.id.linearLayout);
        // The bottom bar has four items, and item 1 is the author tab.
        assertEquals(4, bar.e.size());
        assertEquals("作者", bar.e.get(1).getTitle().toString());
        // Fragments are found by their tab index used as the tag, and only the home fragment
        // exists at startup.
        assertTrue(main.fragmentManager.B("0") instanceof HomeFragment);

        // Opening tabs 1 and then 3 adds both fragments. Only the current one is visible and the
        // others stay in the container, hidden.
        bar.e.get(1).performClick();
        bar.e.get(3).performClick();
        assertEquals(3, main.currentIndex);
        AuthorListFragment authors = (AuthorListFragment) main.fragmentManager.B("1");
        SettingsFragment settings = (SettingsFragment) main.fragmentManager.B("3");
        assertEquals(View.GONE, shown(main, authors.listView));
        assertEquals(View.VISIBLE, shown(main, settings.binding.rootView));
        // The container holds three fragment views: home, authors and settings. Tab 2 was never
        // opened, so it was not added.
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.drawable_1)).getChildCount());

        // Recreation restores currentIndex and the bar's selection, and main reuses the fragments
        // the manager restored, so the container still holds three views.
        controller.recreate();
        MainActivity again = controller.get();
        assertEquals(3, again.currentIndex);
        assertEquals(3, ((BottomNavigationBar) again.findViewById(R.id.linearLayout)).f);
        assertSame(again.fragmentManager.B("3"), again.fragments.get(3));
        assertEquals(View.VISIBLE, shown(again, ((SettingsFragment) again.fragments.get(3)).binding.rootView));
        assertEquals(View.GONE, shown(again, ((HomeFragment) again.fragments.get(0)).listView));
        assertEquals(3, ((ViewGroup) again.findViewById(R.id.drawable_1)).getChildCount());
    }

    /** The visibility of the fragment view that holds view. */
    private static int shown(MainActivity main, View view) {
        // Climbs from the view to the fragment's root, whose parent is the drawable_1 container,
        // so view must lie inside that container.
        while (view.getParent() != main.findViewById(R.id.drawable_1)) {
            view = (View) view.getParent();
        }
        return view.getVisibility();
    }

    @Test
    public void rateDialogShowsWhenDueAndRatingStopsIt() {
        // S0.a_2.g is cleared before the rate preferences are written.
        S0.a_2.g = null;
        SharedPreferences prefs = B.e_2.K(context());
        // The stored install date is four days back and the stored launch count is 3.
        prefs.edit().putLong("android_rate_install_date", new Date().getTime() - 4 * 86400000L)
                .putInt("android_rate_launch_times", 3).apply();
        // This launch shows no dialog, but the next one does.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The neutral button is hidden, leaving only the positive and negative choices.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the store's details URI for the app's package.
        assertEquals("market://details?id=com.elnenia.gushipoem", shadowOf(main).getNextStartedActivity().getDataString());
        // Agreeing stores false under this key, and the third launch below shows no dialog.
        assertFalse(prefs.getBoolean("android_rate_is_agree_show_dialog", true));

        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
