/*
 * Builds the authors tab. It reads every distinct poet name from the poem table and leaves out the
 * literal name 佚名. For each remaining poet it runs further queries to attach a type string and a
 * type id, then sorts the list and hands it to a ContentAdapter. authorListHost is set only by u,
 * when the Context implements AuthorListHost, and y clears it again. All database work runs
 * synchronously inside w while the view is inflated.
 */
package app.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenia.R;
import com.elnenia.pojo.AuthorWithType;
import com.elnenia.utils.LanguageConvertUtil;

import app.poems.ContentAdapter;
import g.h;
import app.data.PoemDatabaseHelper;
import listener.ItemClickListener;
import app.handlers.AuthorClickListener;

import java.util.ArrayList;
import java.util.Collections;

public class AuthorListFragment extends PoetryBaseFragment {
    public AuthorListHost authorListHost;
    public ListView listView;

    @Override
    public final void u(Context context) {
        super.u(context);
        if (context instanceof AuthorListHost) {
            authorListHost = (AuthorListHost) context;
        }
    }


    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        final View layout = inflater.inflate(R.layout.fragment_tab_list, container, false);
        listView = layout.findViewById(R.id.list);
        layout.findViewById(R.id.header);
        final TextView tv_header_text = layout.findViewById(R.id.header_title);
        tv_header_text.setText(LanguageConvertUtil.changeText2(g(), m(R.string.tab_authors)));

        h context = this.F();
        PoemDatabaseHelper databaseHelper = new PoemDatabaseHelper(context);
        SQLiteDatabase db = databaseHelper.database;
        Cursor cursor = null;
        ArrayList<String> poetNameList = new ArrayList<>();
        try {
            // Descending order here only fixes the reading order; the on-screen order comes from
            // the AuthorTypeComparator sort further down.
            cursor = db.rawQuery("select distinct poet_name from poem order by poet_name desc;", null);
            if (cursor.moveToFirst()) {
                int length = cursor.getCount();
                // The list is presized to the row count; if the query returns no rows or throws,
                // the empty list created above is kept and the author loop simply adds nothing.
                poetNameList = new ArrayList<>(length);
                do {
                    String poetName = cursor.getString(cursor.getColumnIndex("poet_name"));
                    poetNameList.add(poetName);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        ArrayList<AuthorWithType> authorWithTypeList = new ArrayList<>();
        for (String authorName : poetNameList) {
            // Putting the constant first means a null poet_name never throws here; it fails the
            // match and stays in the list like any other name.
            if (!"佚名".equals(authorName)) {
                AuthorWithType authorWithType = new AuthorWithType();
                authorWithType.setPoet_name(authorName);


                String poemType = "";
                try {
                    //根据作者得到诗的类别
                    cursor = db.rawQuery("select * from poem where poet_name = ?;", new String[]{authorName});
                    if (cursor.moveToFirst()) {
                        do {
                            poemType = cursor.getString(cursor.getColumnIndex("type"));
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                authorWithType.setType(poemType);

                int type_id = 0;
                try {
                    //根据作者得到诗的类别
                    cursor = db.rawQuery("select * from poem where poet_name = ?;", new String[]{authorName});
                    if (cursor.moveToFirst()) {
                        do {
                            type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                authorWithType.setType_id(type_id);
                authorWithTypeList.add(authorWithType);
            }
        }
        //对集合进行排序
        Collections.sort(authorWithTypeList, new AuthorTypeComparator(0));

        final h context2 = g();
        // The adapter is filled field by field with the already sorted list, an inflater and the
        // context from g(), rather than through a constructor.
        ContentAdapter contentAdapter = new ContentAdapter();
        contentAdapter.items = authorWithTypeList;
        contentAdapter.inflater = LayoutInflater.from(context2);
        contentAdapter.context = context2;
        listView.setAdapter(contentAdapter);
        contentAdapter.host = new ItemClickListener(7,this);

        layout.findViewById(R.id.search_button).setOnClickListener(new AuthorClickListener(3,this));
        return layout;
    }

    @Override
    public final void y() {
        // Besides setting C, y drops the host reference so the fragment no longer holds the
        // Context it got in u.
        C = true;
        authorListHost = null;
    }
}
