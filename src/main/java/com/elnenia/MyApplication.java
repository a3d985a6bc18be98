/*
 * Process entry point: stores itself in appContext and starts the ad SDK, which reports to
 * AdStartListener.
 */
package com.elnenia;

import android.app.Application;
import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

import app.ads.AdStartListener;

public class MyApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        GDTAdSdk.start(this, new AdStartListener());
    }
}
