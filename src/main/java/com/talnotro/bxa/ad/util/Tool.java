/*
 * Static helpers for screen width, px-to-dp conversion, the app's version name, and int values
 * kept in the shared settings file.
 */
package com.talnotro.bxa.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 常用工具
 */

public class Tool {

    /**
     * 清单里的版本名
     */
    public static String getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives an empty string instead of an exception.
            return "";
        }
    }

    /**
     * 屏幕宽度，单位 px
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before the int cast rounds to the nearest value: 100 px at density 1.5 is
        // 66.67, plus 0.5 gives 67.17, which casts to 67.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 未保存时为 0
     */
    public static int getShareValue(String key) {
        // Reads from the same bxa_config file that SharedPreUtils uses.
        return SharedPreUtils.getPreferences().getInt(key, 0);
    }

    public static void setShareValue(String key, int value) {
        SharedPreUtils.getPreferences().edit().putInt(key, value).apply();
    }
}
