/*
 * Intercepts link loads in a WebView showing a policy or terms page. Any URL with scheme "js" is
 * kept out of the WebView, and when its authority is "webview" an email SENDTO intent opens with a
 * subject and body built from string resources. Other schemes return false, so the WebView loads
 * them itself. The kind value fixes which activity type the owner is cast to.
 */
package com.elnenia.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elnenia.R;

public final class PolicyLinkWebViewClient extends WebViewClient {
    public final BaseActivity owner;
    /**
     * 0 casts owner to PrivacyPolicyActivity and any other value to TermsActivity, so owner must
     * be an instance of the matching type or the cast throws ClassCastException.
     */
    public final int kind;

    public PolicyLinkWebViewClient(final BaseActivity owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        switch (kind) {
            default: {
                // The cast only serves to reach the owner as a Context for string lookup and
                // starting the intent.
                final Context context = (TermsActivity) owner;
                final Uri uri = Uri.parse(url);
                boolean value;
                if ("js".equals(uri.getScheme())) {
                    if ("webview".equals(uri.getAuthority())) {
                        // Any exception while building or starting the intent, such as
                        // ActivityNotFoundException when no app handles SENDTO, is printed and
                        // swallowed, and the URL still counts as handled.
                        try {
                            final Intent intent = new Intent("android.intent.action.SENDTO");
                            intent.setData(Uri.parse("mailto:support@studio.example"));
                            // The subject reads like 【app name】feedback and the body like
                            // feedback: with the colon, both taken from the current locale's
                            // resources.
                            intent.putExtra("android.intent.extra.SUBJECT", "【" + context.getString(R.string.app_name) + "】" + context.getString(R.string.feedback));
                            intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.feedback) + ":");
                            context.startActivity(intent);
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Every js URL returns true whether or not the authority matched, so the
                    // WebView never tries to navigate to it.
                    value = true;
                }
                else {
                    // Returning false hands every non-js URL back to the WebView for normal
                    // loading.
                    value = false;
                }
                return value;
            }
            case 0: {
                final Context context = (PrivacyPolicyActivity) owner;
                final Uri uri = Uri.parse(url);
                boolean value;
                if ("js".equals(uri.getScheme())) {
                    if ("webview".equals(uri.getAuthority())) {
                        try {
                            final Intent intent = new Intent("android.intent.action.SENDTO");
                            intent.setData(Uri.parse("mailto:support@studio.example"));
                            intent.putExtra("android.intent.extra.SUBJECT", "【" + context.getString(R.string.app_name) + "】" + context.getString(R.string.feedback));
                            intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.feedback) + ":");
                            context.startActivity(intent);
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    value = true;
                }
                else {
                    value = false;
                }
                return value;
            }
        }
    }
}
