/*
 * Records the time of the first launch and counts launches in a private preferences file, then
 * combines both with the policy-dialog flag to decide whether the ad shows. init must run on each
 * launch: it stamps the install time only when none is stored, then adds one to the count.
 * shouldShowHuaweiAd is true only when at least a day has passed since the stamp, the count is at
 * least 2 and the flag read through SharedPreferencesUtils is false.
 */
package com.elnenia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class HuaweiUtils {

    public static final int mInstallDate = 1;
    public static final int mLaunchTimes = 2;

    private static final String PREF_FILE_NAME = "android_huawei_pref_file";
    private static final String PREF_KEY_INSTALL_DATE = "android_huawei_install_date";
    private static final String PREF_KEY_LAUNCH_TIMES = "android_huawei_launch_times";

    /**
     * apply() updates the in-memory preferences at once, so reads right after init see the new
     * time and count before the disk write finishes.
     */
    public void init(Context context) {
        if (isFirstLaunch(context)) {
            setInstallDate(context);
        }
        int launchTimes = getLaunchTimes(context);
        launchTimes++;
        setLaunchTimes(context, launchTimes);
    }

    //判断是否是第一次启动
    public static boolean isFirstLaunch(Context context) {
        // 0 is the getLong default, so a missing stamp counts as a first launch.
        return getInstallDate(context) == 0;
    }

    public static boolean shouldShowHuaweiAd(Context context){
        boolean isOverInstallDate = isOverInstallDate(context);
        boolean isOverLaunchDate = isOverLaunchTimes(context);
        // The flag defaults to true, so the ad stays off until false is stored under that key.
        boolean isNotFirstShowAd = !SharedPreferencesUtils.getBooleanValue(context, Const.SHOW_POLICY_DIALOG_FOR_ONCE, true);
        return isOverInstallDate && isOverLaunchDate && isNotFirstShowAd;
    }

    private static boolean isOverInstallDate(Context context){
        long installDate = getInstallDate(context);
        return isOverDate(installDate);
    }

    private static boolean isOverDate(long date){
        Date _date = new Date();
        // Example: stamped at T and checked at T + 86,400,000 ms gives exactly one day, so true.
        // With no stamp (0) the difference is the whole current epoch time, so it is true as well.
        long durationInMillion = _date.getTime() - date;
        //是否超过一天
        return durationInMillion >= 1000 * 60 * 60 * 24;
    }

    private static boolean isOverLaunchTimes(Context context){
        int launchTimes = getLaunchTimes(context);
        // The count reaches 2 on the second init call, so the first launch never qualifies.
        return launchTimes >= 2;
    }

    public static void setInstallDate(Context context) {
        //记录当前安装日期
        Date installDate = new Date();
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putLong(PREF_KEY_INSTALL_DATE, installDate.getTime());
        editor.apply();
    }

    public static long getInstallDate(Context context) {
        //获取安装日期
        SharedPreferences sp = getPreferences(context);
        long installDate = sp.getLong(PREF_KEY_INSTALL_DATE, 0L);
        return installDate;
    }

    public static void setLaunchTimes(Context context, int times) {
        //记录启动次数
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putInt(PREF_KEY_LAUNCH_TIMES, times);
        editor.apply();
    }

    public static int getLaunchTimes(Context context) {
        SharedPreferences sp = getPreferences(context);
        int launchTimes = sp.getInt(PREF_KEY_LAUNCH_TIMES, 0);
        return launchTimes;
    }

    public static SharedPreferences getPreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return sp;
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        return editor;
    }
}
