/*
 * Search screen: after making the status bar translucent, it binds the input, the result list and
 * the button. List taps go to ItemClickListener with code 1 and input text changes go to
 * SearchPresenterHolder with code 4. The hint, button and empty-list strings pass through
 * LanguageConvertUtil.changeText2, and the button closes the screen.
 */
package com.elnenia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenia.R;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.widget.StatusBarUtil;

import java.util.List;

import search.SearchPresenterHolder;
import listener.ItemClickListener;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    public Button searchButton;
    public EditText searchInput;// 声明一个输入查询内容的文本框
    public ListView resultList;// 声明查询结果ListView
    public List results;// 存放所有查询到的数据
        @Override
        public final void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_search);
            //是否可渲染状态栏
            StatusBarUtil.setRootViewFitsSystemWindows(this, true);
            //设置状态栏透明
            StatusBarUtil.setTranslucentStatus(this);
            if (!StatusBarUtil.setStatusBarDarkTheme(
                    this, true)) {
                //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态
                //栏颜色为半透明,
                //这样半透明+白=灰, 状态栏的文字能看得清
                StatusBarUtil.setStatusBarColor(this, 0x55000000);
            }

    
                searchButton = findViewById(R.id.by);
                searchInput = findViewById(R.id.editText);
                resultList = findViewById(R.id.listview);
                TextView emptyView = findViewById(R.id.jz);
                // ListView shows this view whenever it has no adapter or an empty one, so the
                // empty text is visible before any results are set.
                resultList.setEmptyView(emptyView);
                resultList.setOnItemClickListener(new ItemClickListener(1, SearchActivity.this));
    
                // The activity is its own click listener, and onClick below acts only on the by
                // button.
                searchButton.setOnClickListener(this);
                // 如果检测到EditText中的内容发生改变，通知调用onTextChanged方法
                searchInput.addTextChangedListener(new SearchPresenterHolder(4, this));
                searchInput.setHint(LanguageConvertUtil.changeText2(this,getString(R.string.search_hint)));
                searchButton.setText(LanguageConvertUtil.changeText2(this,getString(R.string.search_close)));
                emptyView.setText(LanguageConvertUtil.changeText2(this,getString(R.string.search_empty)));

        }

        @Override
        public void onClick(View view) {
                // Views with any other id are ignored, so this listener does nothing if attached
                // elsewhere.
                if (view.getId() == R.id.by) {
                        SearchActivity.this.finish();
                }
        }

}
