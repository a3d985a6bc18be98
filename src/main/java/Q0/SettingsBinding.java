/*
 * Holds final references to settings views, each set once by the constructor and never reassigned;
 * the class finds no views and has no behaviour, so a caller must pass every view in the
 * constructor's parameter order.
 */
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
    public final TextView tvFeedback;
    public final RelativeLayout btnFontSize;
    public final TextView tvFontSize;
    public final RelativeLayout btnSelectLanguage;
    public final TextView tvLanguage;
    public final RelativeLayout btnPrivacyPolicy;
    public final TextView tvPrivacyPolicy;
    public final RelativeLayout btnMarketRate;
    public final TextView tvMarketRate;
    public final RelativeLayout btnShareRecomm;
    public final TextView tvShareRecomm;
    /**
     * btnMiniProgram has no label field, unlike the rows around it, so only its row is bound.
     */
    public final RelativeLayout btnMiniProgram;
    public final SwitchButton switchPersonalized;
    public final RelativeLayout btnYongHuXieYi;

    /**
     * Parameters are positional and many share a type, so swapping two RelativeLayout or two
     * TextView arguments still compiles but binds the wrong view; parameter names differ from the
     * fields, as icpRow fills infoArea and termsRow fills btnYongHuXieYi.
     */
    public SettingsBinding(NestedScrollView rootView, RelativeLayout icpRow, RelativeLayout wxgzhRow,
                           TextView wxgzhText, RelativeLayout feedbackRow, TextView feedbackText,
                           RelativeLayout fontSizeRow, TextView fontSizeText, RelativeLayout languageRow,
                           TextView languageText, RelativeLayout privacyRow, TextView privacyText,
                           RelativeLayout marketRow, TextView marketText, RelativeLayout shareRow,
                           TextView shareText, RelativeLayout miniProgramRow, SwitchButton personalizedSwitch,
                           RelativeLayout termsRow) {
        this.rootView = rootView;
        // infoArea is filled from icpRow, the first argument after the root.
        this.infoArea = icpRow;
        this.btnWxgzh = wxgzhRow;
        // tvWx takes wxgzhText, the label of btnWxgzh.
        this.tvWx = wxgzhText;
        this.btnFeedback = feedbackRow;
        this.tvFeedback = feedbackText;
        this.btnFontSize = fontSizeRow;
        this.tvFontSize = fontSizeText;
        this.btnSelectLanguage = languageRow;
        this.tvLanguage = languageText;
        this.btnPrivacyPolicy = privacyRow;
        this.tvPrivacyPolicy = privacyText;
        this.btnMarketRate = marketRow;
        this.tvMarketRate = marketText;
        this.btnShareRecomm = shareRow;
        this.tvShareRecomm = shareText;
        this.btnMiniProgram = miniProgramRow;
        // switchPersonalized takes the SwitchButton, the only parameter of that type.
        this.switchPersonalized = personalizedSwitch;
        this.btnYongHuXieYi = termsRow;
    }
}
