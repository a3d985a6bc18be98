/*
 * Lets the user pick one of three text sizes on a seek bar and saves the choice on leaving.
 * onCreate binds four required views, shows the converted title and label strings, reads the
 * stored size into textSize and moves the seek bar to the matching notch. The seek bar touch
 * listener and the back button are wired to listeners that receive this activity. onBackPressed
 * writes textSize back and reports RESULT_OK only when it differs from the stored value.
 */
package com.elnenia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenia.R;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.utils.PreferenceHelper;
import com.elnenia.widget.CustomSeekbar;
import com.elnenia.widget.StatusBarUtil;

import callbacks.IdentifiedListener;
import databinding.ActivityFontSizeSetBinding;
import fragments.BackClickListener;
import views.ViewFinder;

import java.util.ArrayList;

public class FontSizeSetActivity extends BaseActivity {

    public static final int DEFAULT_ZERO = 0;
    /**
     * Holds -1 until onCreate reads the stored preference; on back press it is compared with the
     * stored value again.
     */
    public float textSize = -1f;

    /**
     * Holds the notch labels in seek bar order: "A", the converted middle label, then "A" again.
     */
    public final ArrayList sizeLabels = new ArrayList<>();
    public ActivityFontSizeSetBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定布局中的控件，缺少控件时抛出异常
        View root = getLayoutInflater().inflate(R.layout.activity_font_size_set, null, false);
        ActivityFontSizeSetBinding inflated = null;
        // missingId follows the view being looked up, so the exception names the first view that
        // is absent.
        int missingId = R.id.back_btn;
        bind:
        {
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(root, R.id.back_btn);
            if (backButton == null) break bind;
            missingId = R.id.seekbar;
            CustomSeekbar seekbar = (CustomSeekbar) ViewFinder.findChildViewById(root, R.id.seekbar);
            if (seekbar == null) break bind;
            missingId = R.id.title_name;
            TextView titleName = (TextView) ViewFinder.findChildViewById(root, R.id.title_name);
            if (titleName == null) break bind;
            missingId = R.id.font_tip;
            TextView fontTip = (TextView) ViewFinder.findChildViewById(root, R.id.font_tip);
            if (fontTip == null) break bind;
            // The root is cast without a check, so a layout with a different root type fails here
            // with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) root;
            inflated = new ActivityFontSizeSetBinding(rootLayout, backButton, seekbar, titleName, fontTip);
        }
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView(root);

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        binding.titleView.setText(LanguageConvertUtil.changeText2(FontSizeSetActivity.this,
            getString(R.string.font_set)));

        binding.labelView.setText(LanguageConvertUtil.changeText2(FontSizeSetActivity.this,
            getString(R.string.font_set_title)));

        textSize = PreferenceHelper.getPrefTextSize(this);

        sizeLabels.add("A");
        sizeLabels.add(LanguageConvertUtil.changeText2(FontSizeSetActivity.this, "标准"));
        sizeLabels.add("A");
        binding.seekbar.initData(sizeLabels);

        // Float equality is exact, so only three literal values move the seek bar: 0.85 to notch
        // 0, 1.0 to notch 1 and 1.30 to notch 2. Any other stored size, such as 1.1, leaves the
        // progress unset here.
        if (1.0f == textSize) {
            binding.seekbar.setProgress(1);
        } else if (0.85f == textSize) {
            binding.seekbar.setProgress(0);
        } else if (1.30f == textSize) {
            binding.seekbar.setProgress(2);
        }
        binding.seekbar.setResponseOnTouch(new IdentifiedListener(6, this));

        binding.backButton.setOnClickListener(new BackClickListener(1, this));
    }

    @Override
    public final void onBackPressed() {
        // When textSize equals the stored value nothing is written and no result is set, so the
        // caller sees RESULT_CANCELED, the Activity default.
        if (textSize != PreferenceHelper.getPrefTextSize(FontSizeSetActivity.this)) {
            PreferenceHelper.setPrefTextSize(FontSizeSetActivity.this, textSize);
            setResult(RESULT_OK);
        }
        finish();
    }
}
