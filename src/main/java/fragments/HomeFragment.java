/*
 * w() builds the poems tab: it inflates the shared tab list layout, titles it through
 * LanguageConvertUtil, loads all poems ordered by poem_id with a new PoemDatabaseHelper, and hands
 * poem taps and the search button to listeners that hold this fragment.
 */
package fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenia.R;
import com.elnenia.utils.LanguageConvertUtil;

import app.data.PoemDatabaseHelper;
import app.fragments.PoetryBaseFragment;
import app.handlers.AuthorClickListener;
import app.poems.ContentAdapter;
import listener.ItemClickListener;

/**
 * The poems tab: every poem of the database; a row opens the poem, the header's button the search.
 */
public class HomeFragment extends PoetryBaseFragment {
    public ListView listView;

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        final View layout = inflater.inflate(R.layout.fragment_tab_list, container, false);
        listView = layout.findViewById(R.id.list);
        final TextView title = layout.findViewById(R.id.header_title);
        title.setText(LanguageConvertUtil.changeText2(g(), m(R.string.tab_poems)));

        // The query runs synchronously each time w() runs, and its column order must match Poem's
        // constructor for queryPoems.
        ContentAdapter contentAdapter = new ContentAdapter(g(), new PoemDatabaseHelper(g()).queryPoems(
                "select name, poet_name, type, content, shangxi, yiwen, zhushi, poet_id, fav from poem order by poem_id;"), 0);
        listView.setAdapter(contentAdapter);
        // Kind 8 sends a tapped poem to DetailActivity under Const.KEY_POEM.
        contentAdapter.host = new ItemClickListener(8, this);

        layout.findViewById(R.id.search_button).setOnClickListener(new AuthorClickListener(3, this));
        return layout;
    }
}
