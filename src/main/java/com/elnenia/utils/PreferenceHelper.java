/*
 * Persists one float text-size setting in its own private preferences file. It is 1.0 whenever
 * nothing is stored.
 */
package com.elnenia.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private static final String PREF_KEY_TEXT_SIZE = "key_font_size";
    private static final String PREF_FILE_NAME = "font_size_pref_file";

    private PreferenceHelper() {
        //没有实例
    }

    public static SharedPreferences getPreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return sp;
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        return editor;
    }


    /**
     * commit() writes synchronously, while clearSharedPreferences uses the asynchronous apply().
     */
    public static void setPrefTextSize(Context context, float textSize) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putFloat(PREF_KEY_TEXT_SIZE, textSize);
        editor.commit();
    }

    /**
     * Returns 1.0f when no value is stored, including after clearSharedPreferences.
     */
    public static float getPrefTextSize(Context context) {
        SharedPreferences sp = getPreferences(context);
        float prefTextSize = sp.getFloat(PREF_KEY_TEXT_SIZE, 1.0f);
        return prefTextSize;
    }

    public static void clearSharedPreferences(Context context){
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.remove(PREF_KEY_TEXT_SIZE);
        editor.apply();
    }

}
