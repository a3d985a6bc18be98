/*
 * Collects device facts into one JSON string: SDK level, release, model, brand, locale country,
 * screen size and the app's version name. getDeviceInfo calls getCountry, getScreenRes and
 * getApkVersionName and puts the screen size in as an already serialized JSON string, so it ends
 * up nested and escaped. isInstallApp separately reports whether a package name can be found.
 */
package com.elnenia.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {

    /**
     * Example result:
     * {"apiVersion":"29",...,"screenRes":"{\"screenWidth\":1080,\"screenHeight\":2340}",...}. Any
     * exception yields the empty string instead of partial JSON.
     */
    public static String getDeviceInfo(Context context){
        try{
            String apiVersion = Build.VERSION.SDK;
            String release = Build.VERSION.RELEASE;
            String model = Build.MODEL;
            String brand = Build.BRAND;
            String country = getCountry();
            String dpi = "";
            // getScreenRes can return null, and so can getApkVersionName. JSONObject.put with a
            // null value removes the key, so that field is then missing from the output.
            dpi = getScreenRes(context);
            String versionName = getApkVersionName(context);

            JSONObject params = new JSONObject();
            params.put("apiVersion",apiVersion);
            params.put("releaseVersion",release);
            params.put("deviceModel", model);
            params.put("brand", brand);
            params.put("country",country);
            params.put("screenRes",dpi);
            params.put("versionName",versionName);
            String _params = params.toString();
            return _params;
        }catch(Exception e){
            return "";
        }
    }

    /**
     * On API 24 and above this takes the first entry of the user's locale list, and below that the
     * default locale. The result is empty when the locale has no region.
     */
    public static String getCountry(){
        Locale l = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            l = LocaleList.getDefault().get(0);
        } else {
            l = Locale.getDefault();
        }
        String country = l.getCountry();
        return country;
    }

    private static String getScreenRes(Context context) {
        try{
            WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            // Width and height come from the default display's metrics in pixels, read through the
            // window service.
            mWindowManager.getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            JSONObject params = new JSONObject();
            params.put("screenWidth", screenWidth);
            params.put("screenHeight", screenHeight);
            String _params = params.toString();
            return _params;
        }catch(JSONException e){
            e.printStackTrace();
        }
        return null;
    }

    private static String getApkVersionName(Context context) {
        String apkName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            apkName = packageInfo.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return apkName;
    }

    /**
     * uri is a package name. The result is true only when getPackageInfo finds it, and
     * NameNotFoundException is printed and leaves false.
     */
    public static boolean isInstallApp(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean mark = false;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(uri, PackageManager.GET_GIDS);
            if(packageInfo != null) {
                mark = true;
            }
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return mark;
    }

}
