/*
 * Stores the Application instance in onCreate so static helpers, such as the preference store, can
 * get a Context from it; getContext returns null until then.
 */
package com.talnotro.bxa;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口，给读写配置的工具类提供 Context
 */

public class App extends Application {

    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static Context getContext() {
        return sInstance;
    }
}
