/*
 * Lists the distinct poem types found in the local database and wires up list and search clicks. u
 * keeps the attaching context as host only when it implements HostCallback. w inflates the tab
 * list layout, queries the types and fills the list view through a ContentAdapter, attaching an
 * ItemClickListener and an AuthorClickListener that are both bound to this fragment. y sets C and
 * drops host.
 */
package app.fragments;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenia.R;
import com.elnenia.utils.LanguageConvertUtil;

import java.util.ArrayList;

import listener.ItemClickListener;
import app.handlers.AuthorClickListener;
import app.poems.ContentAdapter;
import app.data.PoemDatabaseHelper;

public class PoemTypeFragment extends PoetryBaseFragment {
    public HostCallback host;
    public ListView listView;

    @Override
    public final void u(Context context) {
        super.u(context);
        if (context instanceof HostCallback) {
            this.host = (HostCallback) context;
        }
    }

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_tab_list, viewGroup, false);
        this.listView = view.findViewById(R.id.list);

        TextView title=view.findViewById(R.id.header_title);
        title.setText(LanguageConvertUtil.changeText2(g(), m(R.string.tab_types)));

        PoemDatabaseHelper poemDatabaseHelper = new PoemDatabaseHelper(g());
        ArrayList<String> list = null;
        Cursor cursor=null;
        try{
            // Types come back distinct and in descending order; any exception is printed and
            // leaves list null.
            cursor = poemDatabaseHelper.database.rawQuery("select distinct type from poem order by type desc;", null);
            // An empty result also leaves list null; the check below turns both cases into an
            // empty list, so the adapter never receives null.
            if( cursor.moveToFirst()) {
                list = new ArrayList<String>(cursor.getCount());
                do {
                    list.add(cursor.getString(cursor.getColumnIndex("type")));
                } while (cursor.moveToNext());
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if( cursor!=null) {
                cursor.close();
                cursor=null;
            }
        }
        if( list==null) {
            list = new ArrayList<>();
        }
        ContentAdapter adapter=new ContentAdapter(g(), list, 3);
        listView.setAdapter(adapter);
        adapter.host = new ItemClickListener(9, this);
        view.findViewById(R.id.search_button).setOnClickListener(new AuthorClickListener(4, this));

        return view;
    }

    @Override
    public final void y() {
        C = true;
        this.host = null;
    }
}
