/*
 * Has no layout of its own. It loads one reward video ad through the shared Pangolin ad manager
 * and shows it, finishing itself when loading fails or when the interaction listener's callback
 * fires.
 */
package com.talnotro.bxa.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talnotro.bxa.ad.config.TTAdManagerHolder;
import com.talnotro.bxa.ad.util.Constants;
import com.talnotro.bxa.ad.util.Logger;

/**
 * 激励视频，广告关闭或加载失败就结束
 */

public class RewardVideoActivity extends AppCompatActivity {

    private static final String TAG = "RewardVideoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.PANGOLIN_REWARD_VIDEO_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build();
        TTAdManagerHolder.get().createAdNative(this).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "onError : code = " + code + " message = " + message);
                // Finishing on error returns to the calling screen instead of leaving an empty
                // activity open.
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The listener finishes the activity, so the caller resumes once the ad is done.
                ad.setRewardAdInteractionListener(() -> finish());
                ad.showRewardVideoAd(RewardVideoActivity.this);
            }
        });
    }
}
