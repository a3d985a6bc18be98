/*
 * Shows a list of poems read synchronously from the poem table while w inflates the view. The
 * search mode and the lookup string both come from f. The mode picks which query runs, each row
 * becomes a Poem, and the resulting list goes to a ContentAdapter whose clicks are routed through
 * ItemClickListener with code 8. u keeps the Context as poemListHost only when it implements
 * PoemListHost, and y drops that reference.
 */
package app.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elnenia.R;
import com.elnenia.pojo.Poem;
import com.elnenia.utils.Const;

import app.poems.ContentAdapter;
import listener.ItemClickListener;
import app.data.PoemDatabaseHelper;
import g.h;

import java.util.ArrayList;

/**
 * Lists poems chosen by the "com.elnenia.search" value in f: 1 selects by poet name, 2 by type. Both
 * use the string under "co.zhima.type".
 */
public class PoemListFragment extends PoetryBaseFragment {
    public PoemListHost poemListHost;
    public ListView listView;

    @Override
    public final void u(Context context) {
        super.u(context);
        if (context instanceof PoemListHost) {
            poemListHost = (PoemListHost) context;
        }
    }


    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        final View layout = inflater.inflate(R.layout.fragment_poem_list, container, false);
        listView = layout.findViewById(R.id.list);

        // Both values are read before any query; a mode matching neither constant skips both
        // branches and leaves poemList null when it reaches the adapter.
        int searchType = f.getInt("com.elnenia.search");
        String data = f.getString("co.zhima.type");
        //从db获取数据
        PoemDatabaseHelper databaseHelper = new PoemDatabaseHelper(g());
        SQLiteDatabase db = databaseHelper.database;

        ArrayList<Poem> poemList = null;
        Cursor c = null;
        if (searchType == Const.TYPE_AUTHOR) {
            // The list starts empty, so an author with no rows, or a query that throws, still
            // yields an empty list rather than null.
            poemList = new ArrayList<>();
            try {
                // There is no ORDER BY here, so poems appear in whatever order the database
                // returns them for that poet.
                c = db.rawQuery("select name, poet_name, type, content, shangxi,yiwen,zhushi,poet_id,fav" +
                        " from poem where poet_name=?;", new String[]{data});
                if (c.moveToFirst()) {
                    // Presized to the row count; if a read throws midway, for example when
                    // getColumnIndex returns -1 for a missing column, the rows added so far stay
                    // in the list.
                    poemList = new ArrayList<Poem>(c.getCount());
                    do {
                        String name = c.getString(c.getColumnIndex("name"));
                        String poetName = c.getString(c.getColumnIndex("poet_name"));
                        String type = c.getString(c.getColumnIndex("type"));
                        String content = c.getString(c.getColumnIndex("content"));
                        String shangxi = c.getString(c.getColumnIndex("shangxi"));
                        String yiwen = c.getString(c.getColumnIndex("yiwen"));
                        String zhushi = c.getString(c.getColumnIndex("zhushi"));
                        int poet_id = c.getInt(c.getColumnIndex("poet_id"));
                        int fav = c.getInt(c.getColumnIndex("fav"));
                        poemList.add(new Poem(name, poetName, type, content, shangxi, yiwen, zhushi, poet_id,fav));
                    } while (c.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor whether the loop finished or threw.
                if (c != null) {
                    c.close();
                }
            }
        } else if (searchType == Const.TYPE_TYPE) {
            poemList = new ArrayList<>();
            try {
                // Rows are ordered by name and then poem_id; poem_id is selected but only the
                // ordering uses it, and it is not read into the Poem.
                c = db.rawQuery("select name, poem_id, poet_name, type, content, shangxi,yiwen,zhushi,poet_id " +
                        ",fav from poem where type=? order by name,poem_id asc;", new String[]{data});
                if (c.moveToFirst()) {
                    poemList = new ArrayList<Poem>(c.getCount());
                    do {
                        String name = c.getString(c.getColumnIndex("name"));
                        String poetName = c.getString(c.getColumnIndex("poet_name"));
                        String type = c.getString(c.getColumnIndex("type"));
                        String content = c.getString(c.getColumnIndex("content"));
                        String shangxi = c.getString(c.getColumnIndex("shangxi"));
                        String yiwen = c.getString(c.getColumnIndex("yiwen"));
                        String zhushi = c.getString(c.getColumnIndex("zhushi"));
                        int poet_id = c.getInt(c.getColumnIndex("poet_id"));
                        int fav = c.getInt(c.getColumnIndex("fav"));
                        poemList.add(new Poem(name, poetName, type, content, shangxi, yiwen, zhushi, poet_id, fav));
                    } while (c.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        final h context = g();
        ContentAdapter contentAdapter = new ContentAdapter(context, poemList, 0);
        listView.setAdapter(contentAdapter);
        contentAdapter.host = new ItemClickListener(8,this);

        return layout;
    }

    @Override
    public final void y() {
        // Besides setting C, y nulls poemListHost so the fragment no longer holds the Context it
        // got in u.
        C = true;
        poemListHost = null;
    }
}
