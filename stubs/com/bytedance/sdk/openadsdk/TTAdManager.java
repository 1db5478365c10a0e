// Stand-in for the Pangolin ad SDK, which no registry serves: only what this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * 真 SDK 在此申请它要的权限；替身不需要任何权限
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
