/*
 * Shows the available languages, parsed from a JSON asset, in a vertical RecyclerView list and
 * marks the one currently saved. The saved language is read once in onCreate into
 * selectedLanguage, and item clicks reach the ItemClickListener set as the adapter's host. On
 * back, from either the system key or the back view, the activity compares that snapshot with the
 * saved language. If it changed, the activity returns RESULT_OK and shows a long toast before
 * finishing.
 */
package com.elnenia.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnenia.R;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.utils.LanguageEntity;
import com.elnenia.utils.LanguageHelper;
import com.elnenia.utils.Utils;
import com.elnenia.widget.StatusBarUtil;

import app.poems.LanguageAdapter;
import listener.ItemClickListener;

import java.lang.reflect.Type;
import java.util.List;

public class LanguageSelectActivity extends BaseActivity implements View.OnClickListener {

    public RecyclerView recyclerView;
    public LanguageAdapter adapter;
    /**
     * Snapshot of the saved language at creation time; onBackPressed compares against it to detect
     * a change.
     */
    public int selectedLanguage = 0;
    public final ItemClickListener itemClickListener = new ItemClickListener(20, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_language_list);

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        selectedLanguage = LanguageHelper.getSelectedLanguage(this);

        findViewById(R.id.back).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_text)).setText(LanguageConvertUtil.changeText2(this,
            getResources().getString(R.string.lang_switch)));

        recyclerView = findViewById(R.id.recyclerView);
        adapter = new LanguageAdapter(LanguageSelectActivity.this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        l_2 dividerItemDecoration = new l_2(this);
        Resources r = getResources();
        Drawable drawable = r.getDrawable(R.drawable.shape_line, null);
        // A missing shape_line drawable stops creation with IllegalArgumentException before
        // anything is added to the RecyclerView.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dividerItemDecoration.a = drawable;
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        // The adapter gets its listener after setAdapter; at that point the list is still empty,
        // and the items are filled in below.
        adapter.host = itemClickListener;

        String jsonString = LanguageHelper.getAssetArray(LanguageSelectActivity.this);
        Gson gson = new Gson();
        Type type = new TypeToken<List<LanguageEntity>>() {
        }.getType();
        // Gson returns null for an empty or null JSON string, and languages.size() then throws
        // NullPointerException.
        List<LanguageEntity> languages = gson.fromJson(jsonString, type);
        // selectedType is set only for an entry whose type equals the saved language. With no
        // match the adapter keeps its own value; with duplicates each match writes the same type.
        for (int i = 0; i < languages.size(); i++) {
            LanguageEntity languageEntity = languages.get(i);
            if (LanguageHelper.getSelectedLanguage(LanguageSelectActivity.this) == languageEntity.getType()) {
                adapter.selectedType = languageEntity.getType();
            }
        }
        // The list is assigned directly, so notifyDataSetChanged is needed for the RecyclerView to
        // show it.
        adapter.languages = languages;
        adapter.notifyDataSetChanged();
    }


    @Override
    public final void onBackPressed() {
        // Compares with the preference as it is now, so a language that was picked and then
        // changed back counts as no change and shows no toast.
        if (selectedLanguage != LanguageHelper.getSelectedLanguage(LanguageSelectActivity.this)) {
            setResult(RESULT_OK);
            // 提示用户
            Utils.showToastLong(LanguageSelectActivity.this, getString(R.string.language_change_tip));
        }
        finish();
    }

    @Override
    public void onClick(View mView) {
        switch (mView.getId()) {
            case R.id.back:
                // Routes the back view through the same check as the system back key, so both
                // paths set the result the same way.
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
