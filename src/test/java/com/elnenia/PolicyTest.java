/*
 * Tests the two policy pages, which share PolicyBinding: each must show its title, load its page
 * with JavaScript on, and finish on back. Their WebViewClient lets ordinary links load inside the
 * WebView but intercepts a js-scheme URL and turns it into a feedback email intent with a fixed
 * subject and body. The privacy page loads over https and the user agreement over http.
 */
package com.elnenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.elnenia.activity.PrivacyPolicyActivity;
import com.elnenia.activity.TermsActivity;
import com.elnenia.widget.ProgressWebView;

import databinding.PolicyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    /** Checks a page's title, URL, support link and back button. */
    private static void check(android.app.Activity page, PolicyBinding binding, String title, String url) {
        assertEquals(title, binding.titleView.getText().toString());
        ProgressWebView web = binding.webView;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // An ordinary link returns false, so the WebView loads it itself, and no activity is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://docs.example/common/other.html"));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web, "js://webview"));
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@studio.example", mail.getDataString());
        assertEquals("【古诗词】意见反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("意见反馈:", mail.getStringExtra(Intent.EXTRA_TEXT));

        binding.backButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyPolicyPage() {
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Each page passes its own activity and binding, so the same check() covers both.
        check(page, page.binding, "隐私政策", "https://docs.example/common/privacy_policy.html");
    }

    @Test
    public void userAgreementPage() {
        TermsActivity page = Robolectric.buildActivity(TermsActivity.class).setup().get();
        check(page, page.binding, "用户协议", "http://docs.example/common/eula.html");
    }
}
