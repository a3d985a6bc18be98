/*
 * Converts Chinese text between simplified and traditional script according to the choice stored
 * by LanguageHelper. It uses ZhConverterUtil from opencc4j, then a fixed list of character
 * replacements. changeText2 and isTraditionalChinese apply the same rule: setting 1 means
 * simplified, 2 traditional, and 0 follows the device locale, which counts as traditional when its
 * string contains Hant, TW, HK or MO.
 */
package com.elnenia.utils;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

public class LanguageConvertUtil {

    /**
     * context is not read. The locale comes from the default locale list on API 24 and above and
     * from Locale.getDefault below that.
     */
    public static Locale getLocale(Context context) {
        Locale myLocale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            myLocale = LocaleList.getDefault().get(0);
        } else {
            myLocale = Locale.getDefault();
        }
        return myLocale;
    }

    /**
     * Converts in place: the caller's array is overwritten element by element, and that same array
     * is returned.
     */
    public static String[] getTranslateStringArray(Context mContext, String[] array){
        for(int i=0; i<array.length; i++){
            array[i] = changeText2(mContext, array[i]);
        }
        return array;
    }

    /**
     * Example: setting 0 with locale zh_TW_#Hant contains "TW", so true, while zh_CN gives false.
     * A stored value other than 0, 1 or 2 matches no case and gives false.
     */
    public static boolean isTraditionalChinese(Context context){
        boolean flag = false;
        //根据语言的值来判断是否显示繁体文字
        int language = LanguageHelper.getSelectedLanguage(context);
        switch (language){
            case LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE:
                flag = false;
                break;
            case LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE:
                flag = true;
                break;
            case LanguageHelper.SelectionType.LANGUAGE_SYSTEM_SET:
                if(getLocale(context) != null){
                    String languageStr = getLocale(context).toString();
                    if(languageStr.contains("Hant") || languageStr.contains("TW") || languageStr.contains("HK") || languageStr.contains("MO")){
                        flag = true;
                    }
                }
                break;
        }
        return flag;
    }

    /**
     * Setting 1 runs t2s and setting 2 runs s2t, whatever script the input is in. With setting 0
     * and a non-traditional locale, or any other stored value, the string comes back unchanged.
     */
    public static String changeText2(Context context, String string){
        //根据语言的值来判断是否显示繁体文字
        int language = LanguageHelper.getSelectedLanguage(context);
        switch (language){
            case LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE:
                string = t2s(string);
                break;
            case LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE:
                string = s2t(string);
                break;
            case LanguageHelper.SelectionType.LANGUAGE_SYSTEM_SET:
                if(getLocale(context) != null){
                    String languageStr = getLocale(context).toString();
                    if(languageStr.contains("Hant") || languageStr.contains("TW") || languageStr.contains("HK") || languageStr.contains("MO")){
                        string = s2t(string);
                    }
                }
                break;
        }
        return string;
    }

    public static String s2t(String from){
        // Any exception is printed, and from is returned as far as it got: unconverted, or
        // converted but not yet adjusted.
        try{
            from = ZhConverterUtil.toTraditional(from);

            // These replacements run after the conversion, so they override its output for these
            // characters.
            if(from.contains("醜")){
                // replaceAll takes a regex, but each pattern here is a single character with no
                // special meaning, so it acts as a literal replacement.
                from = from.replaceAll("醜", "丑");
            }
            if(from.contains("周")){
                // Example: 周末 comes out as 週末, whatever form the converter gave.
                from = from.replaceAll("周", "週");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return from;
    }

    public static String t2s(String from){
        try{
            // The replacements after this adjust the converter's output. Some act on text that is
            // already simplified, such as 设定 to 设置.
            from = ZhConverterUtil.toSimple(from);
            // The replacements run in sequence, each on the previous result. The contains check
            // only skips a replace that would change nothing.
            if(from.contains("週")){
                from = from.replace("週", "周");
            }
            if(from.contains("字體")){
                from = from.replace("字體", "字型");
            }
            if(from.contains("设定")){
                from = from.replace("设定", "设置");
            }
            if(from.contains("衝")){
                from = from.replace("衝", "冲");
            }
            if(from.contains("暱")){
                from = from.replace("暱", "昵");
            }

            if(from.contains("準")){
                from = from.replace("準", "准");
            }
            if(from.contains("後")){
                from = from.replace("後", "后");
            }
            if(from.contains("註")){
                from = from.replace("註", "注");
            }
            if(from.contains("臘")){
                from = from.replace("臘", "腊");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return from;
    }
}
