/*
 * afterTextChanged reruns the search on every edit, replacing both activity.results and the list's
 * adapter with the same new list.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;

import com.elnenia.activity.SearchActivity;
import com.elnenia.pojo.Poem;

import java.util.ArrayList;

import app.data.PoemDatabaseHelper;
import app.poems.ContentAdapter;
import listener.ItemClickListener;

/**
 * kind 4: SearchActivity's text watcher. Each change lists the poems whose title, poet or text
 * holds the typed text; an empty field lists none.
 */
public final class SearchPresenterHolder implements TextWatcher {
    public final int kind;
    public final SearchActivity activity;

    public SearchPresenterHolder(int kind, SearchActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming makes a field holding only spaces count as empty.
        String text = editable.toString().trim();
        ArrayList<Poem> results = new ArrayList<>();
        if (!text.isEmpty()) {
            // Typing " moon " searches %moon%; the text is bound as an argument, yet a typed % or
            // _ still acts as a LIKE wildcard.
            String pattern = "%" + text + "%";
            results = new PoemDatabaseHelper(activity).queryPoems("select name, poet_name, type, content, shangxi,"
                    + " yiwen, zhushi, poet_id, fav from poem where name like ? or poet_name like ? or content like ?"
                    + " order by poem_id;", pattern, pattern, pattern);
        }
        // Kept on the activity because ItemClickListener.onItemClick looks up the tapped poem
        // there by position, so it must be the same list this adapter shows.
        activity.results = results;
        ContentAdapter adapter = new ContentAdapter(activity, results);
        adapter.host = new ItemClickListener(4, this);
        activity.resultList.setAdapter(adapter);
    }
}
