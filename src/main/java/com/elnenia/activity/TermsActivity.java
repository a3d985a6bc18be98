/*
 * Shows the user agreement page with the same PolicyBinding layout and WebView settings as
 * PrivacyPolicyActivity. Only the title string, the codes passed to BackClickListener (3) and
 * PolicyLinkWebViewClient (1), and the loaded address differ.
 */
package com.elnenia.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import fragments.BackClickListener;

import com.elnenia.R;

import databinding.PolicyBinding;

public class TermsActivity extends BaseActivity {
    public PolicyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.titleView.setText(getResources().getString(R.string.user_agreement));

        binding.backButton.setOnClickListener(new BackClickListener(3, this));

        //声明WebSettings子类
        WebSettings webSettings = binding.webView.getSettings();

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);

        //让JavaScript可以自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setSupportZoom(false);
        //将图片调整到合适的大小
        webSettings.setUseWideViewPort(true);

        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new PolicyLinkWebViewClient(this, 1));
        // The load comes last, so the settings and client above apply to the first page and to any
        // links opened from it.
        binding.webView.loadUrl("http://docs.example/common/eula.html");
    }

    public static final int DEFAULT_CODE4 = 0;
}
