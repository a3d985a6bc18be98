/*
 * Tests the language screen and text conversion, both driven by the index that LanguageHelper
 * stores. Index 0 follows the system locale, and 1 and 2 are the other two rows, a tap on a row
 * storing its index at once. The first test checks the list, the selection icon, the result and
 * toast on leaving, and that MainActivity then shows its tab titles in the chosen script. The
 * second traces changeText2 for each stored index, including index 0 under two system locales.
 */
package com.elnenia;

import static com.elnenia.TestSupport.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.LocaleList;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.elnenia.activity.LanguageSelectActivity;
import com.elnenia.activity.MainActivity;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.utils.LanguageHelper;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Reads the title text of a row that the RecyclerView has already laid out.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Returns the drawable resource that the row's icon was created from, which tells selected and
     * unselected rows apart.
     */
    private static int icon(RecyclerView list, int row) {
        ImageView icon = list.getChildAt(row).findViewById(R.id.iv_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theStoredLanguageIsMarkedAndATapChangesIt() {
        // Index 1 is stored before the screen opens, so row 1 must be the one marked.
        LanguageHelper.setSelectedLanguage(context(), 1);
        LanguageSelectActivity screen = Robolectric.buildActivity(LanguageSelectActivity.class).setup().get();
        RecyclerView list = screen.recyclerView;
        assertEquals("语言切换", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        // The list has three rows: following the system, then one per script.
        assertEquals(3, list.getChildCount());
        assertEquals("跟随系统", title(list, 0));
        assertEquals(R.drawable.icon_selected, icon(list, 1));
        assertEquals(R.drawable.icon_unselected, icon(list, 2));
        // Dividers are drawn only between rows, not above the first row or below the last.
        assertEquals(LinearLayout.SHOW_DIVIDER_MIDDLE, list.getShowDividers());

        // Tapping row 2 stores index 2 right away and moves the selected icon from row 1 to row 2.
        list.getChildAt(2).performClick();
        assertEquals(2, LanguageHelper.getSelectedLanguage(context()));
        assertEquals(R.drawable.icon_selected, icon(list, 2));
        assertEquals(R.drawable.icon_unselected, icon(list, 1));
        assertEquals("繁體中文", title(list, 2));
        // Leaving after a change returns RESULT_OK and shows a toast saying the switch applies on
        // return.
        screen.findViewById(R.id.back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("语言已切换，返回后生效", ShadowToast.getTextOfLatestToast());

        // Clearing toasts ensures the null check below sees only toasts from the unchanged screen.
        ShadowToast.reset();
        LanguageSelectActivity unchanged = Robolectric.buildActivity(LanguageSelectActivity.class).setup().get();
        // With no tap the screen returns RESULT_CANCELED and shows no toast.
        unchanged.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unchanged).getResultCode());
        assertNull(ShadowToast.getLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After index 2 was stored, MainActivity shows its first bottom tab title in traditional
        // characters.
        assertEquals("詩詞", ((BottomNavigationBar) main.findViewById(R.id.linearLayout)).e.get(0).getTitle().toString());
    }

    @Test
    public void textsFollowTheChosenScript() {
        LanguageHelper.setSelectedLanguage(context(), 2);
        assertEquals("靜夜思", LanguageConvertUtil.changeText2(context(), "静夜思"));
        // In this phrase 周 becomes 週 while 丑 is left as it is.
        assertEquals("週末丑", LanguageConvertUtil.changeText2(context(), "周末丑"));
        LanguageHelper.setSelectedLanguage(context(), 1);
        assertEquals("望庐山瀑布", LanguageConvertUtil.changeText2(context(), "望廬山瀑布"));
        // Index 1 changes wording as well as characters: 字體設定 becomes 字体设置, not 字体设定.
        assertEquals("字体设置", LanguageConvertUtil.changeText2(context(), "字體設定"));

        LanguageHelper.setSelectedLanguage(context(), 0);
        // The default LocaleList is saved and restored in finally, so the locale change cannot
        // leak into other tests.
        LocaleList before = LocaleList.getDefault();
        try {
            LocaleList.setDefault(new LocaleList(Locale.TAIWAN));
            assertEquals("靜夜思", LanguageConvertUtil.changeText2(context(), "静夜思"));
            LocaleList.setDefault(new LocaleList(Locale.SIMPLIFIED_CHINESE));
            // Under a simplified-Chinese locale, text already in traditional characters comes back
            // unchanged.
            assertEquals("靜夜思", LanguageConvertUtil.changeText2(context(), "靜夜思"));
        } finally {
            LocaleList.setDefault(before);
        }
    }
}
