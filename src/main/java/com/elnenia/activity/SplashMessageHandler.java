/*
 * Handles messages in one of two modes set by the constructor. Built with a SplashActivity (kind
 * 0), message 100 either starts the splash ad or shows the splash image and posts message 1 one
 * second later through jumpHandler. Message 1 then opens MainActivity once and finishes the
 * splash. Built with no arguments (kind 1), dialog button messages go to the OnClickListener in
 * obj together with the dialog held weakly in target, and message 1 dismisses the DialogInterface
 * in obj.
 */
package com.elnenia.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.elnenia.utils.SharedPreferencesUtils;

import java.lang.ref.WeakReference;

public final class SplashMessageHandler extends Handler {
    /**
     * For kind 0 this is the SplashActivity. For kind 1 it must be set to a WeakReference to the
     * dialog before any button message arrives, because the no-argument constructor leaves it
     * null.
     */
    public Object target;
    public final int kind;

    /**
     * Like the other constructor, this binds to the calling thread's Looper, so it must be built
     * on a thread that has one.
     */
    public SplashMessageHandler() {
        super();
        this.kind = 1;
    }

    public SplashMessageHandler(final SplashActivity splashActivity) {
        super();
        this.kind = 0;
        this.target = splashActivity;
    }

    @Override
    public final void handleMessage(final Message message) {
        switch (kind) {
            case 0:
                switch (message.what) {
                    case 100: {
                        final SplashActivity splashActivity = (SplashActivity) target;
                        // The flag defaults to true when unset. Only an explicit false loads the
                        // splash ad directly instead of going through the delayed jump.
                        if (!SharedPreferencesUtils.getBooleanValue(splashActivity, "show_policy_dialog_for_once", true)) {
                            splashActivity.loadSplashAd(splashActivity, splashActivity);
                            break;
                        }
                        splashActivity.splashImage.setVisibility(View.VISIBLE);
                        splashActivity.logoView.setVisibility(View.GONE);
                        // Message 1 reaches case 1 below only when jumpHandler is a kind-0 handler
                        // for this same activity.
                        splashActivity.jumpHandler.sendEmptyMessageDelayed(1, 1000L);
                        break;
                    }
                    case 1:
                        final SplashActivity activity = (SplashActivity) target;
                        // started blocks a second MainActivity launch if message 1 is delivered
                        // more than once.
                        if (activity.started) {
                            break;
                        }
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        activity.started = true;
                        break;
                }
                break;
            default:
                switch (message.what) {
                    // A dialog button: obj must be the OnClickListener, and reference.get() is
                    // null once the dialog has been collected.
                    case DialogInterface.BUTTON_NEUTRAL:
                    case DialogInterface.BUTTON_NEGATIVE:
                    case DialogInterface.BUTTON_POSITIVE:
                        WeakReference reference = (WeakReference) target;
                        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener)message.obj;
                        listener.onClick((DialogInterface) reference.get(), message.what);
                        break;
                    case 1:
                        ((DialogInterface)message.obj).dismiss();
                        break;
                }
                break;
        }
    }
}
