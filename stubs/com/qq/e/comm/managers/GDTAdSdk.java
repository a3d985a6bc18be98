// Stand-in for the ad SDK's entry point (not rebuilt: this program has no ad service). start
// tells the listener that the SDK could not start.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void start(Context context, OnStartListener listener) {
        listener.onStartFailed(new IllegalStateException("no ad service in this build"));
    }
}
