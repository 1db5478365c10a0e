/*
 * Holds one TTAdManager, created at class load, used by the ad helpers and the reward video
 * screen.
 */
package com.talnotro.bxa.ad.config;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * 持有穿山甲广告管理器
 */

public class TTAdManagerHolder {

    private static final TTAdManager sTTAdManager = new TTAdManager();

    public static TTAdManager get() {
        return sTTAdManager;
    }
}
