/*
 * Tests the three list tabs of MainActivity and the ListActivity screens they open, against the
 * bundled poem data. texts() collects one TextView's text from every adapter position through
 * TestSupport.row. mainOnTab() builds main and clicks a bottom item, tap() clicks a row's
 * container and returns the intent it starts, and openList() builds the screen that intent names
 * and checks its title. Home lists every poem and opens its detail. Authors and types open
 * filtered poem lists, and the home and type tabs also reach the search screen.
 */
package com.elnenia;

import static com.elnenia.TestSupport.recycledText;
import static com.elnenia.TestSupport.row;
import static com.elnenia.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.elnenia.activity.DetailActivity;
import com.elnenia.activity.ListActivity;
import com.elnenia.activity.MainActivity;
import com.elnenia.activity.SearchActivity;
import com.elnenia.pojo.AuthorWithType;
import com.elnenia.pojo.Poem;

import java.util.ArrayList;
import java.util.List;

import app.fragments.AuthorListFragment;
import app.fragments.PoemTypeFragment;
import app.poems.ContentAdapter;
import fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private static List<String> texts(ListView list, int textId) {
        List<String> texts = new ArrayList<>();
        // The loop uses the adapter's count instead of the ListView's children, so every position
        // is read, including rows off screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static MainActivity mainOnTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.linearLayout)).e.get(tab).performClick();
        return main;
    }

    /** Taps the row at position and returns the activity that it starts. */
    private static Intent tap(MainActivity main, ListView list, int position) {
        row(list, position).findViewById(R.id.container).performClick();
        // The intent is read from main because the row's click starts the activity from the
        // hosting activity.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the list screen that intent asks for and checks its title. */
    private static ListActivity openList(Intent intent, String title) {
        assertEquals(ListActivity.class.getName(), startedClass(intent));
        ListActivity poems = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) poems.findViewById(R.id.tv_title)).getText().toString());
        return poems;
    }

    @Test
    public void homeListsEveryPoemAndOpensIt() {
        MainActivity main = mainOnTab(0);
        ListView list = ((HomeFragment) main.fragmentManager.B("0")).listView;
        // The home adapter holds six poems, and each title row shows the title and the author
        // joined by " - ".
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("静夜思 - 李白", texts(list, R.id.poemTitle).get(0));
        assertEquals("七言绝句", texts(list, R.id.poemType).get(1));

        // Row 2 opens DetailActivity with the poem 春望 in the same extra that DetailTest uses.
        Intent detail = tap(main, list, 2);
        assertEquals(DetailActivity.class.getName(), startedClass(detail));
        assertEquals("春望", ((Poem) detail.getParcelableExtra("com.elnenia.songpoem")).getTitle());

        ((android.view.View) list.getParent()).findViewById(2131231118).performClick();
        assertEquals(SearchActivity.class.getName(), startedClass(shadowOf(main).getNextStartedActivity()));

        // A recycled row bound to a poem with no title keeps none of the row before it.
        ((ContentAdapter) list.getAdapter()).items.set(1, new Poem(null, "李白", "七言绝句", "", "", "", "", 1, 0));
        // The recycled row must show an empty title, not text kept from the poem bound to it
        // before.
        assertEquals("", recycledText(list, 1, R.id.poemTitle));
    }

    @Test
    public void authorsAreSortedByTypeAndOpenTheirPoems() {
        MainActivity main = mainOnTab(1);
        ListView list = ((AuthorListFragment) main.fragmentManager.B("1")).listView;
        // Each row shows the type and the author's name joined by a colon, in the order listed
        // here.
        assertEquals(List.of("五言绝句:王维", "五言绝句:孟浩然", "七言绝句:李白", "五言律诗:杜甫"), texts(list, R.id.tv_poet));

        // Row 2 opens a ListActivity titled with that author's name, which lists exactly that
        // author's two poems.
        ListActivity poems = openList(tap(main, list, 2), "李白");
        ListView poemList = poems.findViewById(2131231008);
        assertEquals(List.of("静夜思 - 李白", "望庐山瀑布 - 李白"), texts(poemList, R.id.poemTitle));

        // A row in the poem list opens DetailActivity in the same way as the home list.
        row(poemList, 1).findViewById(R.id.container).performClick();
        Intent detail = shadowOf(poems).getNextStartedActivity();
        assertEquals("望庐山瀑布", ((Poem) detail.getParcelableExtra("com.elnenia.songpoem")).getTitle());
        poems.findViewById(R.id.back_btn).performClick();
        assertTrue(poems.isFinishing());

        // A recycled row bound to a poet with an empty name keeps none of the row before it.
        ((AuthorWithType) ((ContentAdapter) list.getAdapter()).items.get(1)).setPoet_name("");
        // Emptying the name of the item at position 1 must also clear the text of a recycled row.
        assertEquals("", recycledText(list, 1, R.id.tv_poet));
    }

    @Test
    public void typesAreListedDescendingAndOpenTheirPoemsByName() {
        MainActivity main = mainOnTab(2);
        ListView list = ((PoemTypeFragment) main.fragmentManager.B("2")).listView;
        // Types are listed in this fixed order.
        assertEquals(List.of("五言绝句", "五言律诗", "乐府", "七言绝句"), texts(list, R.id.tv_poet));

        Intent byType = tap(main, list, 0);
        // A type row puts 2 under the search extra, and the screen it opens lists that type's
        // three poems in the order asserted.
        assertEquals(2, byType.getIntExtra("com.elnenia.search", 0));
        ListActivity poems = openList(byType, "五言绝句");
        assertEquals(List.of("春晓 - 孟浩然", "相思 - 王维", "静夜思 - 李白"),
                texts(poems.findViewById(2131231008), R.id.poemTitle));

        ((android.view.View) list.getParent()).findViewById(2131231118).performClick();
        assertEquals(SearchActivity.class.getName(), startedClass(shadowOf(main).getNextStartedActivity()));
    }
}
