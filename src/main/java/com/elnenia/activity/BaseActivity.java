/*
 * Base class for the app's activities: each getResources call sets the configuration's font scale
 * from PreferenceHelper.getPrefTextSize and applies it with updateConfiguration before returning
 * the Resources.
 */
package com.elnenia.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.elnenia.utils.PreferenceHelper;

public abstract class BaseActivity extends g.h {
  
  public BaseActivity(){
    ((g0.e_2) e.c).b("androidx:appcompat", new g.f_2(this));
    i(new g.g_2(this));
  }

    @Override
    public final Resources getResources() {
        final Resources res = super.getResources();
        final Configuration config = res.getConfiguration();
        config.fontScale = PreferenceHelper.getPrefTextSize(this);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public static final int DEFAULT_CODE = 0;
}
