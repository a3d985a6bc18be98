/*
 * Shows one poem passed in by intent, with its title, author and body, plus a tab strip whose
 * zhushi, yiwen, shangxi and content categories swap the text in one shared text view. onCreate
 * binds the layout and stops with an exception if any required view is missing, fills the header
 * from the Poem, selects the zhushi tab, and counts launches in shared preferences to decide
 * whether to load an interstitial ad. Each tab and its matching button go through onClick into
 * changeCategoryState, which keeps the two selected together and caches the poet introduction
 * after its first database lookup. onDestroy releases the ad if one was created.
 */
package com.elnenia.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.umeng.analytics.AnalyticsConfig;
import com.elnenia.MyApplication;
import com.elnenia.R;
import com.elnenia.pojo.AuthorInfo;
import com.elnenia.pojo.Poem;
import com.elnenia.utils.HuaweiUtils;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.utils.SharedPreferencesUtils;
import com.elnenia.widget.ObservableScrollView;
import com.elnenia.widget.StatusBarUtil;

import callbacks.IdentifiedListener;
import app.data.PoemDatabaseHelper;
import databinding.ActivityDetailBinding;
import listener.ItemClickListener;
import views.ViewFinder;

public class DetailActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_ZERO = 0;
    /**
     * Poet id copied from the Poem, or -1 when no Poem arrived; -1 makes the content tab skip its
     * database lookup.
     */
    public int poetId;
    public final String adPosId = "YOUR_INTERSTITIAL_AD_ID";

    public UnifiedInterstitialAD interstitialAd;

    /**
     * Set once in onCreate from the launch counter; it is one of the conditions for creating the
     * interstitial ad.
     */
    public boolean showAd = false;

    public Poem poem;
    /**
     * Vertical offset restored at the end of changeCategoryState while the content frame is
     * visible; the code in this class only reads it.
     */
    public int scrollY;
    /**
     * Introduction text from the first successful content-tab lookup, stored as a plain string;
     * while it is non-empty it is shown instead of querying again.
     */
    public String cachedIntroText;

    public ActivityDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定布局中的控件，缺少控件时抛出异常
        View root = getLayoutInflater().inflate(R.layout.activity_detail, null, false);
        // Stays null unless every lookup in the labeled block succeeds. missingId is moved forward
        // before each lookup, so when the block breaks early the exception names the first view
        // that was absent.
        ActivityDetailBinding inflated = null;
        int missingId = R.id.back_btn;
        bind:
        {
            // Some views are only checked for presence and are not passed to the binding; the back
            // and menu buttons and the title, author and body texts are fetched again later with
            // findViewById.
            if ((ImageButton) ViewFinder.findChildViewById(root, R.id.back_btn) == null) break bind;
            missingId = R.id.shangxi_tab;
            TextView shangxiTab = (TextView) ViewFinder.findChildViewById(root, R.id.shangxi_tab);
            if (shangxiTab == null) break bind;
            missingId = R.id.content_tab;
            TextView contentTab = (TextView) ViewFinder.findChildViewById(root, R.id.content_tab);
            if (contentTab == null) break bind;
            missingId = R.id.zhushi_tab;
            TextView zhushiTab = (TextView) ViewFinder.findChildViewById(root, R.id.zhushi_tab);
            if (zhushiTab == null) break bind;
            missingId = R.id.category_layout;
            LinearLayout categoryLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.category_layout);
            if (categoryLayout == null) break bind;
            missingId = R.id.yiwen_tab;
            TextView yiwenTab = (TextView) ViewFinder.findChildViewById(root, R.id.yiwen_tab);
            if (yiwenTab == null) break bind;
            missingId = R.id.header_frame;
            if ((FrameLayout) ViewFinder.findChildViewById(root, R.id.header_frame) == null) break bind;
            missingId = R.id.header_icon;
            if ((ImageView) ViewFinder.findChildViewById(root, R.id.header_icon) == null) break bind;
            missingId = R.id.header_layout;
            if ((RelativeLayout) ViewFinder.findChildViewById(root, R.id.header_layout) == null) break bind;
            missingId = R.id.header_text;
            if ((TextView) ViewFinder.findChildViewById(root, R.id.header_text) == null) break bind;
            missingId = R.id.shangxi_btn;
            TextView shangxiButton = (TextView) ViewFinder.findChildViewById(root, R.id.shangxi_btn);
            if (shangxiButton == null) break bind;
            missingId = R.id.content_btn;
            TextView contentButton = (TextView) ViewFinder.findChildViewById(root, R.id.content_btn);
            if (contentButton == null) break bind;
            missingId = R.id.zhushi_btn;
            TextView zhushiButton = (TextView) ViewFinder.findChildViewById(root, R.id.zhushi_btn);
            if (zhushiButton == null) break bind;
            missingId = R.id.content_frame;
            FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildViewById(root, R.id.content_frame);
            if (contentFrame == null) break bind;
            missingId = R.id.yiwen_btn;
            TextView yiwenButton = (TextView) ViewFinder.findChildViewById(root, R.id.yiwen_btn);
            if (yiwenButton == null) break bind;
            missingId = R.id.scrollView;
            ObservableScrollView scrollView = (ObservableScrollView) ViewFinder.findChildViewById(root, R.id.scrollView);
            if (scrollView == null) break bind;
            missingId = R.id.container;
            LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(root, R.id.container);
            if (container == null) break bind;
            missingId = R.id.menu;
            if ((ImageButton) ViewFinder.findChildViewById(root, R.id.menu) == null) break bind;
            missingId = R.id.title_bar;
            if ((FrameLayout) ViewFinder.findChildViewById(root, R.id.title_bar) == null) break bind;
            missingId = R.id.content_text;
            TextView contentText = (TextView) ViewFinder.findChildViewById(root, R.id.content_text);
            if (contentText == null) break bind;
            missingId = R.id.authorSay;
            if ((TextView) ViewFinder.findChildViewById(root, R.id.authorSay) == null) break bind;
            missingId = R.id.content;
            if ((TextView) ViewFinder.findChildViewById(root, R.id.content) == null) break bind;
            missingId = R.id.title;
            if ((TextView) ViewFinder.findChildViewById(root, R.id.title) == null) break bind;
            // The root is cast without a check, so a layout whose root is not a LinearLayout fails
            // here with ClassCastException rather than with the missing-view message.
            LinearLayout rootLayout = (LinearLayout) root;
            inflated = new ActivityDetailBinding(rootLayout, shangxiTab, contentTab, zhushiTab, categoryLayout,
                yiwenTab, shangxiButton, contentButton, zhushiButton, contentFrame, yiwenButton, scrollView,
                container, contentText);
        }
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
        }
        // The binding field has to be set before anything below reads binding fields, including
        // the changeCategoryState call further down.
        binding = inflated;
        setContentView(root);

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // Falls back to setting a fixed status-bar color when the dark-theme call reports failure.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        final TextView mTitle = findViewById(R.id.title);
        final TextView mAuthorSay = findViewById(R.id.authorSay);
        final TextView mContent = findViewById(R.id.content);
        ImageButton mShare = findViewById(R.id.menu);
        ImageButton mBackBtn = findViewById(R.id.back_btn);

        mBackBtn.setOnClickListener(new DetailActionListener(this, DEFAULT_ZERO));
        mShare.setOnClickListener(new DetailActionListener(this, 1));

        binding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(0, this));

        // A long press on the container hands the title, author and body views to the copy
        // listener.
        binding.container.setOnLongClickListener(new DetailCopyListener(this, mTitle, mAuthorSay, mContent));

        binding.scrollView.setScrollViewListener(new IdentifiedListener(5, this));

        Intent intent = getIntent();
        // The Poem arrives as a Parcelable under "com.elnenia.songpoem". Without it the header
        // texts keep their layout values, and every tab switch only clears the selections.
        poem = intent.getParcelableExtra("com.elnenia.songpoem");

        if (poem != null) {
            mTitle.setText(LanguageConvertUtil.changeText2(DetailActivity.this, poem.getTitle()));
            mAuthorSay.setText(LanguageConvertUtil.changeText2(DetailActivity.this, poem.getAuthor()));
            // Only the body is parsed as HTML after conversion, so markup in the stored content
            // renders as formatting; the title and author are set as plain text.
            mContent.setText(Html.fromHtml(LanguageConvertUtil.changeText2(DetailActivity.this, poem.getContent())));
            poetId = poem.getPoet_id();
        } else {
            poetId = -1;
        }

        // This call must come after poem and poetId are set, because changeCategoryState returns
        // early when poem is null. The zhushi tab is the initial selection.
        changeCategoryState(binding.zhushiTab);
        // With the frame invisible, the scroll restore at the end of changeCategoryState is
        // skipped until the frame is made visible.
        binding.contentFrame.setVisibility(View.INVISIBLE);

        // 初始化广告展示次数
        String channel = AnalyticsConfig.getChannel(this);
        // The counter lives in app-wide shared preferences under "startCount" and grows by one
        // each time this activity is created, including on recreation. An ad is wanted on every
        // fourth creation. A stored 2 becomes 3, and 3 % 4 == 3 gives true; the next true values
        // come at 7, 11 and so on.
        int startCount = SharedPreferencesUtils.getIntValue(MyApplication.appContext, "startCount", 0);
        startCount++;
        SharedPreferencesUtils.saveIntValue(MyApplication.appContext, "startCount", startCount);
        showAd = startCount % 4 == 3;

        //是否出现过政策弹窗
        boolean isShowPolicyDialog = SharedPreferencesUtils.getBooleanValue(this,
            "show_policy_dialog_for_once", true);

        // 华为等应用商店渠道的插屏广告
        if ("huawei".equals(channel) ||
            "vivo".equals(channel) ||
            "xiaomi".equals(channel) ||
            "honor".equals(channel) ||
            "oppo".equals(channel)) {
            // For the five listed channel strings the policy-dialog flag is not consulted; a
            // separate utility check must pass along with showAd instead.
            if (HuaweiUtils.shouldShowHuaweiAd(this) && showAd) {
                // The ItemClickListener is handed to the ad as its listener, and loading starts
                // right away. A second ad object is never made, because onCreate runs this block
                // once per instance.
                interstitialAd = new UnifiedInterstitialAD(this, adPosId, new ItemClickListener(19, this));
                // 加载广告
                interstitialAd.loadAD();
            }
            // 其他渠道的插屏广告
        } else {
            if (showAd && !isShowPolicyDialog) {
                interstitialAd = new UnifiedInterstitialAD(this, adPosId, new ItemClickListener(19, this));
                interstitialAd.loadAD();
            }
        }


        // All eight tab and button views share this activity as their click listener, and onClick
        // forwards each of them to changeCategoryState.
        binding.zhushiTab.setOnClickListener(this);
        binding.yiwenTab.setOnClickListener(this);
        binding.shangxiTab.setOnClickListener(this);
        binding.contentTab.setOnClickListener(this);

        binding.zhushiButton.setOnClickListener(this);
        binding.contentButton.setOnClickListener(this);
        binding.shangxiButton.setOnClickListener(this);
        binding.yiwenButton.setOnClickListener(this);
    }

    /**
     * Keeps only one category highlighted: all eight views are cleared first, then the tab and
     * button in the clicked id's case are selected together. The text view is emptied before a
     * category is filled, so a category with no text shows blank rather than the previous
     * category's text.
     */
    public void changeCategoryState(View mView) {
        binding.zhushiTab.setSelected(false);
        binding.yiwenTab.setSelected(false);
        binding.shangxiTab.setSelected(false);
        binding.contentTab.setSelected(false);

        binding.zhushiButton.setSelected(false);
        binding.yiwenButton.setSelected(false);
        binding.shangxiButton.setSelected(false);
        binding.contentButton.setSelected(false);

        // With no Poem, everything ends deselected and the text view keeps whatever it already
        // held.
        if (poem == null) {
            return;
        }

        switch (mView.getId()) {
            //注释
            case R.id.zhushi_tab:
            case R.id.zhushi_btn:
                binding.contentText.setText("");
                binding.zhushiTab.setSelected(true);
                binding.zhushiButton.setSelected(true);
                if (!TextUtils.isEmpty(poem.getmZhushi())) {
                    // Each "<p>" is turned into a line break before HTML parsing, so paragraphs
                    // are split by single breaks. Only the exact lowercase tag without attributes
                    // matches, and closing tags are left as they are.
                    String text = poem.getmZhushi().replaceAll("<p>", "<br/>");
                    binding.contentText.setText(Html.fromHtml(LanguageConvertUtil.changeText2(this, text)));
                }
                break;
            //译文
            case R.id.yiwen_tab:
            case R.id.yiwen_btn:
                binding.contentText.setText("");
                binding.yiwenTab.setSelected(true);
                binding.yiwenButton.setSelected(true);
                if (!TextUtils.isEmpty(poem.getmYiwen())) {
                    String text = poem.getmYiwen().replaceAll("<p>", "<br/>");
                    binding.contentText.setText(Html.fromHtml(LanguageConvertUtil.changeText2(this, text)));
                }
                break;
            case R.id.shangxi_tab:
            case R.id.shangxi_btn:
                binding.contentText.setText("");
                binding.shangxiTab.setSelected(true);
                binding.shangxiButton.setSelected(true);
                if (!TextUtils.isEmpty(poem.getmShangxi())) {
                    String text = poem.getmShangxi().replaceAll("<p>", "<br/>");
                    binding.contentText.setText(Html.fromHtml(LanguageConvertUtil.changeText2(this, text)));
                }
                break;
            case R.id.content_tab:
            case R.id.content_btn:
                // Unlike the other three cases, this one shows the poet introduction from the
                // database rather than a Poem field.
                binding.contentTab.setSelected(true);
                binding.contentButton.setSelected(true);
                binding.contentText.setText("");
                // A cached introduction is shown as plain text, and the return skips the scroll
                // restore at the end of the method. The cache holds the toString of the rendered
                // text, so formatting from the first display is not kept.
                if (!TextUtils.isEmpty(cachedIntroText)) {
                    binding.contentText.setText(cachedIntroText);
                    return;
                } else {
                    String introduction = "";
                    // poetId -1 means no Poem was given; the query is skipped and introduction
                    // stays empty.
                    if (poetId != -1) {
                        final String tableName = "poet";
                        PoemDatabaseHelper ph = new PoemDatabaseHelper(DetailActivity.this);
                        AuthorInfo info = new AuthorInfo();
                        Cursor cursor = null;
                        try {
                            // Each matching row overwrites the same AuthorInfo, so with several
                            // rows for one poet_id the last row wins. With no rows, info keeps its
                            // empty fields and the introduction stays empty.
                            cursor = ph.database.rawQuery("select * from " + tableName + " where poet_id =" + poetId, null);
                            while (cursor.moveToNext()) {
                                info.setPoet_id(cursor.getInt(cursor.getColumnIndex("poet_id")));
                                info.setInfoOne(cursor.getString(cursor.getColumnIndex("content")));
                                info.setInfoTwo(cursor.getString(cursor.getColumnIndex("desc_lpcolumn")));
                                info.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
                            }
                        } catch (Exception e) {
                            // Any failure while querying or reading columns is only logged. Fields
                            // set before the failure stay, and the finally block still closes the
                            // cursor.
                            e.printStackTrace();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                        StringBuilder stringBuilder = new StringBuilder();
                        // The desc_lpcolumn text goes first, then content, and either may be
                        // absent. Example: "A" and "B" give "AB", with no separator.
                        if (!TextUtils.isEmpty(info.getInfoTwo())) {
                            stringBuilder.append(info.getInfoTwo());
                        }
                        if (!TextUtils.isEmpty(info.getInfoOne())) {
                            stringBuilder.append(info.getInfoOne());
                        }
                        if (!"".equals(stringBuilder.toString())) {
                            introduction = stringBuilder.toString().replaceAll("<p>", "<br/>");
                        }
                    }

                    // Only a non-empty introduction is shown and cached. An empty result leaves
                    // the text blank, and the lookup runs again on the next visit to this tab.
                    if (!TextUtils.isEmpty(introduction)) {
                        binding.contentText.setText(Html.fromHtml(LanguageConvertUtil.changeText2(this, introduction)));
                        cachedIntroText = binding.contentText.getText().toString();
                    }
                }
                break;
            default:
                break;
        }
        // Restores the stored offset after the text has changed, but only while the content frame
        // is visible.
        if (binding.contentFrame.getVisibility() == View.VISIBLE) binding.scrollView.scrollTo(0, scrollY);
    }

    @Override
    public void onClick(View mView) {
        // Only the eight category ids change state; any other view that reaches this listener is
        // ignored.
        switch (mView.getId()) {
            case R.id.zhushi_tab:
            case R.id.yiwen_tab:
            case R.id.shangxi_tab:
            case R.id.content_tab:
            case R.id.zhushi_btn:
            case R.id.yiwen_btn:
            case R.id.shangxi_btn:
            case R.id.content_btn:
                changeCategoryState(mView);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // interstitialAd is created only when the ad conditions held in onCreate, so it may be
        // null here.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
