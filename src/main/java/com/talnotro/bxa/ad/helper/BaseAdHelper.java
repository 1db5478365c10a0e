/*
 * Shared base for the banner and info-flow helpers. showPangolinAd requests one template ad sized
 * in dp and renders the first result. Only on a successful render does it swap the view into the
 * container through showInContainer, which also remembers that container. release destroys the
 * last Pangolin ad and clears the remembered container, and the subclasses call it from their own
 * destroy methods. Load and render failures are only logged, which leaves the container's old
 * content in place.
 */
package com.talnotro.bxa.ad.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talnotro.bxa.ad.config.TTAdManagerHolder;
import com.talnotro.bxa.ad.util.Logger;

import java.util.List;

/**
 * 横幅和信息流共用：穿山甲模板广告的加载、渲染，以及广告的释放
 */

abstract class BaseAdHelper {

    private static final String TAG = "AdHelper";

    /**
     * Set by showInContainer, whichever network supplied the view, and cleared by release.
     */
    private FrameLayout mContainer;
    /**
     * The last loaded Pangolin ad, kept so that release can destroy it.
     */
    private TTNativeExpressAd mTTAd;

    /**
     * 用广告替换容器里原有的内容
     */
    protected void showInContainer(FrameLayout container, View adView) {
        mContainer = container;
        // Removing the old views first keeps at most one ad view in the container.
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * @param width  单位 dp
     * @param height 单位 dp，0 为自适应
     */
    protected void showPangolinAd(FrameLayout container, Activity activity, String codeId, int width, int height) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "pangolin onError : code = " + code + " message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is dropped without logging, and nothing is shown.
                if (ads == null || ads.isEmpty()) return;
                // Only the first ad is used, matching the slot's ad count of one.
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Logger.outPut(TAG, "pangolin onRenderFail : code = " + code + " message = " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The rendered view replaces the container's content only after rendering
                        // succeeds.
                        showInContainer(container, view);
                    }
                });
                // Rendering runs asynchronously; its outcome arrives in the listener set just
                // above.
                mTTAd.render();
            }
        });
    }

    /**
     * 释放上一次展示的穿山甲广告并清空容器
     */
    protected void release() {
        // The null checks let release run when nothing was shown, or a second time.
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer = null;
        }
    }
}
