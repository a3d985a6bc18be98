package Q0;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.elnenia.widget.SwitchButton;

/**
 * The views of the settings layout that SettingsFragment keeps, named as its onClick and w() use
 * them: each btn* is a row, each tv* the label of a row.
 */
public final class SettingsBinding {
    public final NestedScrollView rootView;
    public final RelativeLayout infoArea;
    public final RelativeLayout btnWxgzh;
    public final TextView tvWx;
    public final RelativeLayout btnFeedback;
    public final TextView tvTitleVersion;
    public final RelativeLayout btnFontSize;
    public final TextView tvVersion;
    public final RelativeLayout btnSelectLanguage;
    public final TextView tvFeedback;
    public final RelativeLayout btnPrivacyPolicy;
    public final TextView tvFontSize;
    public final RelativeLayout btnMarketRate;
    public final TextView tvApp;
    public final RelativeLayout btnShareRecomm;
    public final TextView tvPersonalRecommendation;
    public final RelativeLayout btnPersonalRecommendation;
    public final SwitchButton showMessage;
    public final RelativeLayout btnYongHuXieYi;

    public SettingsBinding(NestedScrollView rootView, RelativeLayout icpRow, RelativeLayout wxgzhRow,
                           TextView wxgzhText, RelativeLayout feedbackRow, TextView feedbackText,
                           RelativeLayout fontSizeRow, TextView fontSizeText, RelativeLayout languageRow,
                           TextView languageText, RelativeLayout privacyRow, TextView privacyText,
                           RelativeLayout marketRow, TextView marketText, RelativeLayout shareRow,
                           TextView shareText, RelativeLayout miniProgramRow, SwitchButton personalizedSwitch,
                           RelativeLayout termsRow) {
        this.rootView = rootView;
        this.infoArea = icpRow;
        this.btnWxgzh = wxgzhRow;
        this.tvWx = wxgzhText;
        this.btnFeedback = feedbackRow;
        this.tvTitleVersion = feedbackText;
        this.btnFontSize = fontSizeRow;
        this.tvVersion = fontSizeText;
        this.btnSelectLanguage = languageRow;
        this.tvFeedback = languageText;
        this.btnPrivacyPolicy = privacyRow;
        this.tvFontSize = privacyText;
        this.btnMarketRate = marketRow;
        this.tvApp = marketText;
        this.btnShareRecomm = shareRow;
        this.tvPersonalRecommendation = shareText;
        this.btnPersonalRecommendation = miniProgramRow;
        this.showMessage = personalizedSwitch;
        this.btnYongHuXieYi = termsRow;
    }
}
