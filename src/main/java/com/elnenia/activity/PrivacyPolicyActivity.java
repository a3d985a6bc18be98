/*
 * Shows the privacy policy page in the WebView of the PolicyBinding layout, with a title from
 * resources. The back button gets BackClickListener with code 2, and PolicyLinkWebViewClient with
 * code 0 is set as the WebView client.
 */
package com.elnenia.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import fragments.BackClickListener;

import com.elnenia.R;

import databinding.PolicyBinding;

public class PrivacyPolicyActivity extends BaseActivity {
    public PolicyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.titleView.setText(getResources().getString(R.string.privacy_policy));

        binding.backButton.setOnClickListener(new BackClickListener(2, this));

        WebSettings webSettings = binding.webView.getSettings();

        //开启js支持
        webSettings.setJavaScriptEnabled(true);

        //让JavaScript可以自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setSupportZoom(false);
        //将图片调整到合适的大小
        webSettings.setUseWideViewPort(true);

        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new PolicyLinkWebViewClient(this, 0));
        // Loaded only after the settings and client are set, so the first load already runs with
        // JavaScript and DOM storage enabled.
        binding.webView.loadUrl("https://docs.example/common/privacy_policy.html");
    }


    public static final int DEFAULT_CODE2 = 0;
}
