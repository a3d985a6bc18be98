/*
 * Robolectric tests that open DetailActivity on a Poem passed as an intent extra and check what
 * its views show and do. Every test builds the same poem through poem(), varying only the yiwen
 * and zhushi text. open() takes the activity through setup, and text() reads a TextView by id. The
 * tests cover first rendering, the tab and button pairs that fill the shared content area, the
 * scroll threshold that reveals contentFrame, long-press copy, share and back, and which openings
 * ask for an interstitial.
 */
package com.elnenia;

import static com.elnenia.TestSupport.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnenia.activity.DetailActivity;
import com.elnenia.pojo.Poem;
import com.elnenia.utils.SharedPreferencesUtils;

import java.util.Collections;

import app.data.PoemDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * The "<br>" between the two lines is expected to render as a newline in the content view and
     * in copied or shared text.
     */
    private static final String CONTENT = "床前明月光，疑是地上霜。<br>举头望明月，低头思故乡。";

    /**
     * The trailing 1 and 0 never change, so the tests can pin the title, author, content and
     * shangxi text exactly.
     */
    private static Poem poem(String yiwen, String zhushi) {
        return new Poem("静夜思", "李白", "五言绝句", CONTENT, "赏析：思乡之作。", yiwen, zhushi, 1, 0);
    }

    private static ActivityController<DetailActivity> open(Poem poem) {
        // ListsTest reads the same extra key from the intents the lists start, so the key has to
        // match on both sides.
        Intent intent = new Intent(context(), DetailActivity.class).putExtra("com.elnenia.songpoem", poem);
        // setup() runs the lifecycle through resume and makes the activity visible, so its views
        // exist and have a layout before any assertion.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup();
    }

    private static String text(DetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnThePoemAndItsNotes() {
        // The zhushi text contains a "<p>", which the content area is expected to show as a
        // newline.
        DetailActivity detail = open(poem("译文", "疑：好像。<p>举头：抬头。")).get();
        assertEquals("静夜思", text(detail, R.id.title));
        assertEquals("李白", text(detail, R.id.authorSay));
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", text(detail, R.id.content));
        // The zhushi tab and its button start selected together, and the content area shows the
        // zhushi text from the start.
        assertTrue(detail.binding.zhushiTab.isSelected() && detail.binding.zhushiButton.isSelected());
        assertEquals("疑：好像。\n举头：抬头。", detail.binding.contentText.getText().toString());
        // contentFrame stays invisible until the page is scrolled past the poem.
        assertEquals(View.INVISIBLE, detail.binding.contentFrame.getVisibility());
    }

    @Test
    public void eachTabAndItsButtonShowTheirTextAndThePoetIsReadOnce() {
        // The yiwen is empty, so the first switch must show an empty string rather than the notes
        // left over from the zhushi tab.
        DetailActivity detail = open(poem("", "注释")).get();
        // Clicking a button selects it together with its tab and clears the pair that was selected
        // before.
        detail.binding.yiwenButton.performClick();
        assertTrue(detail.binding.yiwenTab.isSelected() && detail.binding.yiwenButton.isSelected());
        assertFalse(detail.binding.zhushiTab.isSelected() || detail.binding.zhushiButton.isSelected());
        assertEquals("", detail.binding.contentText.getText().toString());

        // Clicking a tab selects the same pair that clicking its button would.
        detail.binding.shangxiTab.performClick();
        assertTrue(detail.binding.shangxiButton.isSelected());
        assertEquals("赏析：思乡之作。", detail.binding.contentText.getText().toString());

        // The content tab shows the poet's biography, which comes from the poet table in the
        // database.
        detail.binding.contentTab.performClick();
        String poet = detail.binding.contentText.getText().toString();
        assertTrue(poet, poet.startsWith("李白（701年－762年）") && poet.contains("诗仙"));

        // All poet rows are deleted, then the test leaves the tab and comes back through the
        // button. The same text showing again proves the biography is kept from the first read and
        // is not queried again.
        new PoemDatabaseHelper(detail).database.execSQL("delete from poet");
        detail.binding.zhushiTab.performClick();
        detail.binding.contentButton.performClick();
        assertEquals(poet, detail.binding.contentText.getText().toString());
    }

    @Test
    public void scrollingPastThePoemShowsTheFixedCategories() {
        // Eighty note lines joined by "<p>" make the page tall enough to scroll well past the
        // poem.
        DetailActivity detail = open(poem("译文", String.join("<p>", Collections.nCopies(80, "注释")))).get();
        // scrollY is the threshold and equals the container's height. It must be positive, or the
        // two scroll checks below would prove nothing.
        assertEquals(detail.binding.container.getHeight(), detail.scrollY);
        assertTrue(detail.scrollY > 0);
        // Scrolling 10 pixels past the threshold shows the fixed categories, and scrolling 10
        // pixels short of it hides them again.
        detail.binding.scrollView.scrollTo(0, detail.scrollY + 10);
        assertEquals(View.VISIBLE, detail.binding.contentFrame.getVisibility());
        detail.binding.scrollView.scrollTo(0, detail.scrollY - 10);
        assertEquals(View.INVISIBLE, detail.binding.contentFrame.getVisibility());
    }

    @Test
    public void longPressCopiesMenuSharesBackCloses() {
        DetailActivity detail = open(poem("译文", "注释")).get();
        // A long press copies the title, the author and the content joined by newlines, and
        // confirms with a toast.
        detail.binding.container.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("静夜思\n李白\n床前明月光，疑是地上霜。\n举头望明月，低头思故乡。",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        // The menu starts a chooser that wraps an ACTION_SEND intent. The shared text opens with
        // the title in 【】, then the content and a blank line.
        detail.findViewById(R.id.menu).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("【静夜思】\n床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n\n"));

        detail.findViewById(R.id.back_btn).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anInterstitialIsAskedForOnEveryFourthOpeningWhereTheRulesAllow() {
        // Under the default channel the first opening asks for no ad, though it still counts
        // toward startCount.
        Poem poem = poem("译文", "注释");
        assertNull(open(poem).get().interstitialAd);
        // The ad rules need both the "official" channel and a cleared policy flag.
        TestSupport.setChannel("official");
        SharedPreferencesUtils.saveBooleanValue(context(), "show_policy_dialog_for_once", false);
        assertNull(open(poem).get().interstitialAd);
        ActivityController<DetailActivity> third = open(poem);
        // After four openings only the third one holds an interstitial, and startCount reaches 4.
        assertNotNull(third.get().interstitialAd);
        // The third activity is taken through pause, stop and destroy before the fourth opening.
        third.pause().stop().destroy();
        assertNull(open(poem).get().interstitialAd);
        assertEquals(4, SharedPreferencesUtils.getIntValue(context(), "startCount", 0));
    }
}
