/*
 * Reads and writes app settings in one private preferences file, bxa_config, which it opens
 * through App's static Context on each call.
 */
package com.talnotro.bxa.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talnotro.bxa.App;

/**
 * 应用配置，存在同一个 SharedPreferences 文件里
 */

public class SharedPreUtils {

    //震动提醒
    public static final String VIBRATION = "vibration";

    private static final SharedPreUtils INSTANCE = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Package-private so that Tool's int helpers use the same file; it needs App.onCreate to have
     * run.
     */
    static SharedPreferences getPreferences() {
        return App.getContext().getSharedPreferences("bxa_config", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply saves in the background, but the new value is visible to the next read in this
        // process at once.
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
