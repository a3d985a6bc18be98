/*
 * Builds the settings screen and handles taps on its rows. w inflates the settings layout and
 * confirms that every required child view is present. It then packs the kept views into a
 * SettingsBinding, sets the row labels, restores the personalized switch from shared preferences
 * and registers this fragment as the click listener for the rows. onClick dispatches on the tapped
 * view's id to open screens, launch a WeChat mini program, share text, open a market page, compose
 * a feedback email with a dialog fallback, or open a web page. Row listeners are set only when
 * binding succeeds.
 */
package app.fragments;

import X.I_2;
import X.L_2;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elnenia.R;
import com.elnenia.activity.FontSizeSetActivity;
import com.elnenia.activity.LanguageSelectActivity;
import com.elnenia.activity.PrivacyPolicyActivity;
import com.elnenia.activity.TermsActivity;
import com.elnenia.utils.HuaweiUtils;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.utils.SharedPreferencesUtils;
import com.elnenia.utils.Utils;
import com.elnenia.widget.SwitchButton;

import java.util.HashMap;

import callbacks.IdentifiedListener;
import Q0.SettingsBinding;

public class SettingsFragment extends PoetryBaseFragment implements View.OnClickListener {
    /**
     * Set only after every required view was found in w; it stays null if w threw.
     */
    public SettingsBinding binding;

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        // J caches an inflater; when it is null, z(null) supplies one and stores it in J, so the
        // inflater passed into w is not used.
        LayoutInflater layoutInflater = J;
        if (layoutInflater == null) {
            layoutInflater = z(null);
            J = layoutInflater;
        }
        // Inflated with no parent; the root is later cast to NestedScrollView, so the layout root
        // must be that type or the cast throws ClassCastException.
        View view = layoutInflater.inflate(R.layout.fragment_settings, null, false);
        // Every required view is looked up in turn; the first missing one is reported after the block
        int missingId;
        bind: {
            missingId = R.id.icp_icon;
            // Views that are only checked for presence, like this icon, are not passed to the
            // binding, yet a missing one still aborts with its id.
            if ((ImageView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.icp_row;
            RelativeLayout icpRow = (RelativeLayout) Z0.a_2.j(view, missingId);
            if (icpRow == null) break bind;
            missingId = R.id.icp_text;
            if ((TextView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.wx_icon;
            if ((ImageView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.wx_row;
            RelativeLayout wxgzhRow = (RelativeLayout) Z0.a_2.j(view, missingId);
            if (wxgzhRow == null) break bind;
            missingId = R.id.wx_text;
            TextView wxgzhText = (TextView) Z0.a_2.j(view, missingId);
            if (wxgzhText == null) break bind;
            missingId = R.id.feedback_icon;
            if ((ImageView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.feedback_row;
            RelativeLayout feedbackRow = (RelativeLayout) Z0.a_2.j(view, missingId);
            if (feedbackRow == null) break bind;
            missingId = R.id.feedback_text;
            TextView feedbackText = (TextView) Z0.a_2.j(view, missingId);
            if (feedbackText == null) break bind;
            missingId = R.id.font_icon;
            if ((ImageView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.font_row;
            RelativeLayout fontSizeRow = (RelativeLayout) Z0.a_2.j(view, missingId);
            if (fontSizeRow == null) break bind;
            missingId = R.id.font_text;
            TextView fontSizeText = (TextView) Z0.a_2.j(view, missingId);
            if (fontSizeText == null) break bind;
            missingId = R.id.language_icon;
            if ((ImageView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.language_row;
            RelativeLayout languageRow = (RelativeLayout) Z0.a_2.j(view, missingId);
            if (languageRow == null) break bind;
            missingId = R.id.language_text;
            TextView languageText = (TextView) Z0.a_2.j(view, missingId);
            if (languageText == null) break bind;
            missingId = R.id.header;
            if ((RelativeLayout) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.personalized_row;
            if ((RelativeLayout) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.privacy_icon;
            if ((ImageView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.privacy_row;
            RelativeLayout privacyRow = (RelativeLayout) Z0.a_2.j(view, missingId);
            if (privacyRow == null) break bind;
            missingId = R.id.privacy_text;
            TextView privacyText = (TextView) Z0.a_2.j(view, missingId);
            if (privacyText == null) break bind;
            missingId = R.id.market_icon;
            if ((ImageView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.market_row;
            RelativeLayout marketRow = (RelativeLayout) Z0.a_2.j(view, missingId);
            if (marketRow == null) break bind;
            missingId = R.id.market_text;
            TextView marketText = (TextView) Z0.a_2.j(view, missingId);
            if (marketText == null) break bind;
            missingId = R.id.search_button;
            if ((ImageButton) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.share_icon;
            if ((ImageView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.share_row;
            RelativeLayout shareRow = (RelativeLayout) Z0.a_2.j(view, missingId);
            if (shareRow == null) break bind;
            missingId = R.id.share_text;
            TextView shareText = (TextView) Z0.a_2.j(view, missingId);
            if (shareText == null) break bind;
            missingId = R.id.mini_icon;
            if ((ImageView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.mini_row;
            RelativeLayout miniProgramRow = (RelativeLayout) Z0.a_2.j(view, missingId);
            if (miniProgramRow == null) break bind;
            missingId = R.id.mini_text;
            if ((TextView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.personalized_switch;
            SwitchButton personalizedSwitch = (SwitchButton) Z0.a_2.j(view, missingId);
            if (personalizedSwitch == null) break bind;
            missingId = R.id.terms_icon;
            if ((ImageView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.terms_row;
            RelativeLayout termsRow = (RelativeLayout) Z0.a_2.j(view, missingId);
            if (termsRow == null) break bind;
            missingId = R.id.terms_text;
            if ((TextView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.header_title;
            if ((TextView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.personalized_text;
            if ((TextView) Z0.a_2.j(view, missingId) == null) break bind;
            missingId = R.id.version_text;
            if ((TextView) Z0.a_2.j(view, missingId) == null) break bind;

            // Arguments follow the constructor's order; only rows, some labels and the switch are
            // kept, while the icons and remaining texts are dropped after the check.
            binding = new SettingsBinding((NestedScrollView) view, icpRow, wxgzhRow, wxgzhText, feedbackRow,
                    feedbackText, fontSizeRow, fontSizeText, languageRow, languageText, privacyRow, privacyText,
                    marketRow, marketText, shareRow, shareText, miniProgramRow, personalizedSwitch, termsRow);
            // The font label is set through the local reference while the other labels go through
            // binding fields; each passes the string from m() through
            // LanguageConvertUtil.changeText2 with g().
            fontSizeText.setText(LanguageConvertUtil.changeText2(g(), m(R.string.font_size)));
            binding.tvLanguage.setText(LanguageConvertUtil.changeText2(g(), m(R.string.language_label)));
            binding.tvShareRecomm.setText(LanguageConvertUtil.changeText2(g(), m(R.string.share_recommend)));
            binding.tvMarketRate.setText(LanguageConvertUtil.changeText2(g(), m(R.string.market_rate)));
            binding.tvWx.setText(LanguageConvertUtil.changeText2(g(), m(R.string.wechat_account)));
            binding.tvFeedback.setText(LanguageConvertUtil.changeText2(g(), m(R.string.feedback)));
            binding.tvPrivacyPolicy.setText(LanguageConvertUtil.changeText2(g(), m(R.string.privacy_policy)));
            // With no stored value the switch starts checked because the default is true; the
            // change listener is attached only after setChecked, so it does not see this restore.
            boolean personalState = SharedPreferencesUtils.getBooleanValue(F(), "PersonalizedState", true);
            binding.switchPersonalized.setChecked(personalState);
            binding.switchPersonalized.setOnCheckedChangeListener(new IdentifiedListener(2, this));

            // infoArea is only ever made visible here and never hidden, so the layout's own
            // visibility applies when the check returns false; it gets the click listener below
            // either way.
            if( HuaweiUtils.shouldShowHuaweiAd(F()) ){
                binding.infoArea.setVisibility(View.VISIBLE);
            }

            // Each of these rows routes to onClick, while the personalized switch is handled by
            // the IdentifiedListener above.
            binding.btnYongHuXieYi.setOnClickListener(this);
            binding.btnShareRecomm.setOnClickListener(this);
            binding.btnMarketRate.setOnClickListener(this);
            binding.btnWxgzh.setOnClickListener(this);
            binding.btnFeedback.setOnClickListener(this);
            binding.btnFontSize.setOnClickListener(this);
            binding.infoArea.setOnClickListener(this);
            binding.btnPrivacyPolicy.setOnClickListener(this);
            binding.btnMiniProgram.setOnClickListener(this);
            binding.btnSelectLanguage.setOnClickListener(this);

            return binding.rootView;
        }
        // Reached only through a break: missingId holds the first id that came back null, and
        // getResourceName turns it into its full package:type/entry name, for example one ending
        // in id/wx_text when that text view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View view) {
        // Ids are compared in an if-else chain, so a view whose id matches none of them does
        // nothing.
        int id=view.getId();
        if( id==R.id.font_row ) {
            // The font size screen is started with request code 1 through the fragment manager's
            // launcher rather than directly.
            g.h activity = g();
            Intent intent = new Intent(activity, FontSizeSetActivity.class);
            // Starts the activity with request code 1 through the parent fragment manager's launcher
            if (this.s == null) {
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
            // Fails fast when k() has no launcher in z.
            L_2 fragmentManager = k();
            if (fragmentManager.z == null) {
                throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
            }
            // The fragment's e and request code 1 are queued at the end of the manager's C before
            // the launch.
            I_2 launchInfo = new I_2();
            launchInfo.a = this.e;
            launchInfo.b = 1;
            fragmentManager.C.addLast(launchInfo);
            K.m_2 launcher = fragmentManager.z;
            a.f_2 registry = (a.f_2) launcher.c;
            HashMap keyToRequestCode = registry.b;
            String key = (String) launcher.a;
            // The launcher's key must already map to a request code in the registry; an
            // unregistered key throws before anything is started.
            Integer requestCode = (Integer) keyToRequestCode.get(key);
            Z0.a_2 contract = (Z0.a_2) launcher.b;
            if (requestCode == null) {
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                        + " and input " + intent
                        + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
            // The key is marked in registry.d before the call and unmarked if the call throws, so
            // a failed launch leaves no stale entry, and the exception is then rethrown.
            registry.d.add(key);
            try {
                registry.b(requestCode, contract, intent);
            } catch (Exception ex) {
                registry.d.remove(key);
                throw ex;
            }
        } else if( id==R.id.language_row) {
            Intent intent = new Intent(g(), LanguageSelectActivity.class);
            // Unlike the font row, this starts from g() with request code 1001 and skips the start
            // when g() is null.
            if( g()!=null ){
                g().startActivityForResult(intent,1001);
            }
        }else if( id==R.id.mini_row ) {
            // A new API object is created on each tap from F() and the app id; the request names
            // the mini program by userName and is sent without checking the returned result.
            IWXAPI api = WXAPIFactory.createWXAPI(F(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
            req.miniprogramType = 0;
            api.sendReq(req);
        } else if( id==R.id.share_row ) {
            // Title, subject and body all come from string resources through m().
            Utils.shareText(g(), m(R.string.share_title), m(R.string.share_subject), m(R.string.share_text) );
        } else if( id==R.id.market_row ) {
            // Opens the market entry for the fixed package name, with an empty second argument.
            Utils.openMarketApp(g(), "com.elnenia.gushipoem","") ;
        } else if( id==R.id.terms_row ) {
            Intent intent = new Intent(g(), TermsActivity.class);
            // Terms and privacy screens are plain starts through L with no request code.
            L(intent);
        } else if( id==R.id.privacy_row ) {
            Intent intent = new Intent(g(), PrivacyPolicyActivity.class);
            L(intent);
        } else if( id==R.id.feedback_row ) {
            try {
                // ACTION_SENDTO with a mailto URI targets mail apps. The subject is the app name
                // inside 【】 followed by the feedback label, so an app named Poems gives 【Poems】
                // plus that label. The body is empty.
                Intent feedBack = new Intent(Intent.ACTION_SENDTO);
                feedBack.setData(Uri.parse("mailto:feedback@mail.example"));
                feedBack.putExtra(Intent.EXTRA_SUBJECT, "【"+m(R.string.app_name)+"】"+m(R.string.feedback));
                feedBack.putExtra(Intent.EXTRA_TEXT, "");
                L(feedBack);
            } catch (Exception e) {
                // Any exception while building or starting the email falls back to a dialog: the
                // builder's parameters get fixed text and a DismissClickListener, then a() builds
                // the dialog and show() displays it.
                g.h activity = F();
                H.j_2 builder = new H.j_2(activity);
                g.b_2 params = (g.b_2) builder.b;
                params.d = "意见反馈";
                params.f = "添加客服微信(service_account)反馈问题";
                params.i = true;
                DismissClickListener listener = new DismissClickListener();
                params.g = "确定";
                params.h = listener;
                builder.a().show();
            }
        } else if( id==R.id.icp_row ) {
            try {
                // Opens a fixed web address with ACTION_VIEW; a failure is only printed, so the
                // tap then has no visible effect.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://beian.miit.gov.cn/");
                intent.setData(content_url);
                L(intent);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
}
