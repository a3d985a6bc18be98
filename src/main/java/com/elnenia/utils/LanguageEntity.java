package com.elnenia.utils;

/**
 * One entry of assets/language/language_all.json, read by Gson: type is a
 * LanguageHelper.SelectionType value, title its name in simplified and t_title in traditional.
 */
public class LanguageEntity {

    private int type;
    private String title;
    private String t_title;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getT_title() {
        return t_title;
    }
}
