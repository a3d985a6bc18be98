/*
 * Hosts a PoemListFragment that lists poems either by one author or by one tag, chosen by the int
 * extra "com.elnenia.search". onCreate builds the fragment's argument Bundle from the intent, sets
 * the screen title to the converted author or tag, and adds the fragment into R.id.frameLayout
 * with a transaction. The back button is wired to an AuthorClickListener that receives this
 * activity.
 */
package com.elnenia.activity;

import app.fragments.PoemListHost;
import app.fragments.PoemListFragment;

import X.r_2;
import X.v_2;
import X.a_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elnenia.R;
import com.elnenia.utils.Const;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.widget.StatusBarUtil;

import app.handlers.AuthorClickListener;

public class ListActivity
    extends BaseActivity implements PoemListHost {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_list);

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        TextView title = findViewById(R.id.tv_title);
        View mBackBtn = findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(new AuthorClickListener(8, this));

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent. If the value matches neither Const.TYPE_AUTHOR
        // nor Const.TYPE_TYPE, fragment stays null and the title is not set.
        int type = intent.getIntExtra("com.elnenia.search", 0);

        r_2 fragment = null;
        if (type == Const.TYPE_AUTHOR) {
            // The incoming intent uses a different key for the author than for the tag.
            final String author = intent.getStringExtra("com.elnenia.author");

            Bundle b = new Bundle();
            b.putInt("com.elnenia.search", type);
            // The author is stored under the same key that the tag uses. Only the
            // "com.elnenia.search" value tells the two cases apart.
            b.putString("co.zhima.type", author);

            fragment = new PoemListFragment();
            fragment.setArguments(b);
            title.setText(LanguageConvertUtil.changeText2(this, author));
        } else if (type == Const.TYPE_TYPE) {
            // Here the incoming key and the forwarded key are the same, so the tag passes through
            // unchanged.
            final String tag = intent.getStringExtra("co.zhima.type");

            Bundle b = new Bundle();

            b.putInt("com.elnenia.search", type);
            b.putString("co.zhima.type", tag);

            fragment = new PoemListFragment();
            fragment.setArguments(b);
            title.setText(LanguageConvertUtil.changeText2(this, tag));
        }

        // The fragment reaches the screen only through this transaction, after the title has been
        // set in whichever branch ran.
        v_2 fragmentManager = (v_2) r.b;
        a_2 transaction = new a_2(fragmentManager.d);
        transaction.e(R.id.frameLayout, fragment, null, 1);
        transaction.d(false);
    }
}
