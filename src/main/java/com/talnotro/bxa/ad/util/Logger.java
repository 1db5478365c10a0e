/*
 * Sends ad-related messages to Android's log at debug level.
 */
package com.talnotro.bxa.ad.util;

import android.util.Log;

/**
 * 日志
 */

public class Logger {

    public static void outPut(String tag, String msg) {
        Log.d(tag, msg);
    }
}
