/*
 * Stores the user's script choice as an int in a private preferences file: system, simplified or
 * traditional. It also reads the bundled language list JSON from assets. getSelectedLanguage
 * supplies the value that LanguageConvertUtil switches on.
 */
package com.elnenia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LanguageHelper {

    public static final String SET_SELECTED_LANGUAGE = "set_selected_language";
    private static final String PREF_FILE_NAME = "language_pref_file";

    /**
     * These values are stored under SET_SELECTED_LANGUAGE. Any other int is saved as given and
     * matches none of them when read.
     */
    public static class SelectionType{
      public static final int LANGUAGE_SYSTEM_SET = 0;    //默认为0即系统语言
      public static final int LANGUAGE_SIMPLIFIED_CHINESE = 1;
      public static final int LANGUAGE_TRADITIONAL_CHINESE = 2;
    }

    private LanguageHelper() {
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
     * A null context is ignored. commit() writes synchronously and blocks the caller until the
     * write completes, unlike apply() in clearSharedPreferences.
     */
    public static void setSelectedLanguage(Context context, int language) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putInt(SET_SELECTED_LANGUAGE, language);
        editor.commit();
    }

    /**
     * A null context or a missing key gives 0, which follows the system language.
     */
    public static int getSelectedLanguage(Context context) {
        if (context == null) {
            return SelectionType.LANGUAGE_SYSTEM_SET;
        }
        SharedPreferences sp = getPreferences(context);
        int language = sp.getInt(SET_SELECTED_LANGUAGE, SelectionType.LANGUAGE_SYSTEM_SET);
        return language;
    }

    /**
     * After the key is removed, reads return 0 again. Unlike the setter, this does not check for a
     * null context.
     */
    public static void clearSharedPreferences(Context context){
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.remove(SET_SELECTED_LANGUAGE);
        editor.apply();
    }

    //read the local json array
    public static String getAssetArray(Context ctx){
        // Lines are joined with no separator, so line breaks are dropped; JSON stays parseable
        // because they are only whitespace between tokens. On any failure the lines read so far
        // are returned, or the empty string if the asset could not be opened.
        String json = "";
        try(InputStream is = ctx.getAssets().open("language/language_all.json");
            InputStreamReader isReader = new InputStreamReader(is, "utf-8");
            BufferedReader bufferedReader = new BufferedReader(isReader)){
            String result = "";
            while((result = bufferedReader.readLine()) != null){
                json += result;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

}
