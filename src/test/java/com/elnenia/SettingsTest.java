/*
 * Robolectric tests of the settings tab inside MainActivity. main() builds the activity and clicks
 * the fourth bottom-bar tab. binding() then finds the SettingsFragment under tag "3" and reads its
 * view binding. tap() clicks a row and returns the intent it started, if any. The tests check row
 * labels, that the switch persists its state, when the ICP row is visible, where each row leads,
 * and the dialog shown when no mail app takes the feedback intent.
 */
package com.elnenia;

import static com.elnenia.TestSupport.context;
import static com.elnenia.TestSupport.idle;
import static com.elnenia.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.elnenia.activity.FontSizeSetActivity;
import com.elnenia.activity.LanguageSelectActivity;
import com.elnenia.activity.MainActivity;
import com.elnenia.activity.PrivacyPolicyActivity;
import com.elnenia.activity.TermsActivity;
import com.elnenia.utils.HuaweiUtils;
import com.elnenia.utils.SharedPreferencesUtils;

import Q0.SettingsBinding;
import app.fragments.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.linearLayout)).e.get(3).performClick();
        return main;
    }

    private static SettingsBinding binding(MainActivity main) {
        // B gives null when no fragment has tag "3". In that case the cast passes and reading
        // binding throws.
        return ((SettingsFragment) main.fragmentManager.B("3")).binding;
    }

    private static Intent tap(MainActivity main, View row) {
        row.performClick();
        // Gives null when the click started nothing, which the mini program row relies on.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsShowTheirLabelsAndTheSwitchStoresItsState() {
        SettingsBinding b = binding(main());
        assertEquals("字体大小", b.tvFontSize.getText().toString());
        assertEquals("语言切换", b.tvLanguage.getText().toString());
        assertEquals("意见反馈", b.tvFeedback.getText().toString());
        assertEquals("隐私政策", b.tvPrivacyPolicy.getText().toString());
        assertEquals("给我们评分", b.tvMarketRate.getText().toString());
        assertEquals("微信公众号", b.tvWx.getText().toString());
        assertEquals("推荐给好友", b.tvShareRecomm.getText().toString());
        assertEquals(View.GONE, b.infoArea.getVisibility());
        assertTrue(b.switchPersonalized.isChecked());
        b.switchPersonalized.performClick();
        // The default passed is true, so a key that was never written would fail this assert
        // rather than pass it.
        assertFalse(SharedPreferencesUtils.getBooleanValue(context(), "PersonalizedState", true));
    }

    @Test
    public void theIcpRowShowsOnceAdsAreDue() {
        // These two preferences must be written before main() builds the fragment, because it
        // checks them when it creates its views.
        HuaweiUtils.setLaunchTimes(context(), 2);
        SharedPreferencesUtils.saveBooleanValue(context(), "show_policy_dialog_for_once", false);
        assertEquals(View.VISIBLE, binding(main()).infoArea.getVisibility());
    }

    @Test
    public void rowsOpenTheirScreensAndPages() {
        MainActivity main = main();
        SettingsBinding b = binding(main);
        b.btnFontSize.performClick();
        // The font size screen is launched through the fragment manager's result launcher. Its
        // request code is therefore whatever the registry assigned to the launcher's key, not a
        // constant.
        ShadowActivity.IntentForResult fontSize = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FontSizeSetActivity.class.getName(), startedClass(fontSize.intent));
        a.f_2 registry = (a.f_2) main.fragmentManager.z.c;
        assertEquals(registry.b.get((String) main.fragmentManager.z.a).intValue(), fontSize.requestCode);
        // The launch is queued with request code 1 and the settings fragment's id, which lets the
        // result be routed back to that fragment.
        assertEquals(1, main.fragmentManager.C.peekLast().b);
        assertEquals(main.fragmentManager.B("3").e, main.fragmentManager.C.peekLast().a);

        b.btnSelectLanguage.performClick();
        ShadowActivity.IntentForResult language = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LanguageSelectActivity.class.getName(), startedClass(language.intent));
        // The language screen, by contrast, uses the fixed request code 1001.
        assertEquals(1001, language.requestCode);
        // Activities started for a result are also recorded as ordinary started activities.
        // Without this clear, the next tap() would read the two intents above instead of its own.
        shadowOf(main).clearNextStartedActivities();

        assertEquals(TermsActivity.class.getName(), startedClass(tap(main, b.btnYongHuXieYi)));
        assertEquals(PrivacyPolicyActivity.class.getName(), startedClass(tap(main, b.btnPrivacyPolicy)));
        Intent mail = tap(main, b.btnFeedback);
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals("【古诗词】意见反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // performClick still fires on the ICP row here even though it is GONE in this test.
        assertEquals("https://beian.miit.gov.cn/", tap(main, b.infoArea).getDataString());
        assertEquals("market://details?id=com.elnenia.gushipoem", tap(main, b.btnMarketRate).getDataString());
        // The share row starts a chooser. The actual send intent travels inside the chooser's
        // EXTRA_INTENT, as the next lines read.
        Intent chooser = tap(main, b.btnShareRecomm);
        assertEquals("分享到", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("推荐一个读古诗词的应用", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("古诗词：读经典诗词，看注释、译文与赏析。", share.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(tap(main, b.btnMiniProgram));
    }

    @Test
    public void feedbackShowsADialogWhereNoMailAppTakesIt() {
        MainActivity main = main();
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no registered activity resolves. The mailto intent therefore fails, and the
        // fragment falls back to the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        binding(main).btnFeedback.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("意见反馈", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work posted by the button click, so the dismissal has finished
        // before isShowing is checked.
        idle();
        assertFalse(dialog.isShowing());
    }
}
