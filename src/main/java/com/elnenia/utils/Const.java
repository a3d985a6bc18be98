/*
 * Shared constants: database name and version, string keys, two type codes, a preference key and a
 * delay value.
 */
package com.elnenia.utils;

public interface Const {
    String DB_NAME = "poem.db";
    int DB_VERSION = 1;

    String adUrl = "https://studio.example/";

    String KEY_INDEX = "com.elnenia.SearchFgt";
    String KEY_POEM = "com.elnenia.songpoem";
    String KEY_AUTHOR = "com.elnenia.author";
    String KEY_TYPE = "co.zhima.type";
    String SEARCH_RESULT = "com.elnenia.search";

    int TYPE_AUTHOR = 1;
    int TYPE_TYPE = 2;

    /**
     * SplashMessageHandler reads this key as a literal string and HuaweiUtils reads it through
     * this constant, so both see the same flag.
     */
    String SHOW_POLICY_DIALOG_FOR_ONCE = "show_policy_dialog_for_once";

    int DELAY_TIME = 2000;

}
