/*
 * Robolectric tests that drive SearchActivity by typing queries and clicking results. type() sets
 * the query and then reads the title of each row the adapter builds. opened() reads the Poem
 * carried by the next started intent. The assertions rely on filtering running as soon as the text
 * is set, and on a fixed poem set in which each query's matches come out in a known order.
 */
package com.elnenia;

import static com.elnenia.TestSupport.recycledText;
import static com.elnenia.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnenia.activity.SearchActivity;
import com.elnenia.pojo.Poem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * No looper idle comes between setting the text and reading the adapter's count, so the
     * filtering must run at once. Each row is built fresh through row(), so the titles come back
     * in adapter order.
     */
    private static List<String> type(SearchActivity search, String text) {
        search.searchInput.setText(text);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < search.resultList.getAdapter().getCount(); i++) {
            titles.add(((TextView) row(search.resultList, i).findViewById(R.id.tv_poet)).getText().toString());
        }
        return titles;
    }

    private static String opened(SearchActivity search) {
        // getNextStartedActivity takes the oldest unread intent and drops it from the queue, so
        // each call reports one click. If nothing was started, it gives null and this line throws.
        return ((Poem) shadowOf(search).getNextStartedActivity().getParcelableExtra("com.elnenia.songpoem")).getTitle();
    }

    @Test
    public void typingListsTitlePoetOrTextMatchesAndNarrows() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The empty view shows before any typing and carries the no-results text.
        View empty = search.findViewById(R.id.jz);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("没有找到相关诗词", ((TextView) empty).getText().toString());
        assertEquals("输入诗名、作者或诗句", search.searchInput.getHint().toString());

        assertEquals(List.of("静夜思", "望庐山瀑布"), type(search, "李白"));
        // A recycled row bound to a poem with an empty title keeps none of the row before it.
        search.results.set(1, new Poem("", "李白", "七言绝句", "", "", "", "", 1, 0));
        // recycledText binds position 0 first, then hands that view back as the convertView for
        // position 1.
        assertEquals("", recycledText(search.resultList, 1, R.id.tv_poet));
        // "月" matches poem lines rather than a title or poet. The longer "明月" then narrows the
        // result to the one poem that contains it.
        assertEquals(List.of("静夜思", "春望"), type(search, "月"));
        assertEquals(List.of("静夜思"), type(search, "明月"));
        assertEquals(List.of("相思"), type(search, "相思"));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(List.of(), type(search, "大漠孤烟"));
        assertEquals(View.VISIBLE, empty.getVisibility());
        // An empty query lists no rows at all, rather than every poem.
        assertEquals(List.of(), type(search, ""));
    }

    @Test
    public void aResultOpensItsPoemAndTheButtonCloses() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(search, "春");
        // The row is built outside the ListView, so this click can only reach a listener that the
        // adapter set on the row's container. The item click below goes through the list's own
        // listener. Both paths start the poem screen.
        row(search.resultList, 1).findViewById(R.id.container).performClick();
        assertEquals("相思", opened(search));
        search.resultList.performItemClick(null, 0, 0);
        assertEquals("春望", opened(search));

        assertEquals("取消", search.searchButton.getText().toString());
        search.searchButton.performClick();
        assertTrue(search.isFinishing());
    }
}
