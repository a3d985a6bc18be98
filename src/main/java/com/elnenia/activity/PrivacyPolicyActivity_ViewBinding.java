/*
 * Binds the back button, title text and progress web view of a PrivacyPolicyActivity from its root
 * view when constructed, and sends back-button clicks through a debouncing listener to the
 * activity's onViewClicked. unbind later releases those references and the click listener, and may
 * run only once per binding.
 */
package com.elnenia.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenia.widget.ProgressWebView;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    public PrivacyPolicyActivity target;
    public View view2131165253;

    public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity privacyPolicyActivity, View view) {
        this.target = privacyPolicyActivity;
        // Each required lookup fails with the given description if its id is missing, so the
        // layout must contain all three ids.
        View findRequiredView = Utils.findRequiredView(view, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        privacyPolicyActivity.backBtn = Utils.castView(findRequiredView, R.id.back_btn, "field 'backBtn'", ImageButton.class);
        // The clicked view is kept so that unbind can detach its listener after the activity's
        // fields are cleared.
        this.view2131165253 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                privacyPolicyActivity.onViewClicked();
            }
        });
        privacyPolicyActivity.titleName = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'titleName'", TextView.class);
        privacyPolicyActivity.mWebView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'mWebView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        PrivacyPolicyActivity privacyPolicyActivity = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (privacyPolicyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        privacyPolicyActivity.backBtn = null;
        privacyPolicyActivity.titleName = null;
        privacyPolicyActivity.mWebView = null;
        this.view2131165253.setOnClickListener(null);
        this.view2131165253 = null;
    }
}
