/*
 * Shows a full-screen dialog that loads one native express ad into a layout. When its button is
 * tapped, the dialog closes, releases the ad, opens RewardVideoActivity and later notifies the
 * caller. The constructor builds the TTAdNative loader, onCreate binds the views and then calls
 * load. The load callback stores the ad in mExpressTTAd, attaches listeners and renders it, and a
 * successful render puts the ad view into mADLayout. onClick destroys that same mExpressTTAd, then
 * posts a delayed message whose handler calls OnRemoteListener.onRemoteSuccess.
 */
package com.talnotro.bxa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talnotro.bxa.R;
import com.talnotro.bxa.ad.activity.RewardVideoActivity;
import com.talnotro.bxa.ad.config.TTAdManagerHolder;
import com.talnotro.bxa.ad.util.Constants;
import com.talnotro.bxa.ad.util.Logger;
import com.talnotro.bxa.ad.util.Tool;

import java.util.List;

public class HomePageDialog extends Dialog implements View.OnClickListener {

    private final TTAdNative mTTAdNative;
    private final Context context;
    private String TAG = "UserPolicyDialog";

    /**
     * Callback given to the constructor; its method is called from mHandler about 3000 ms after
     * the button tap, not when the ad loads.
     */
    public interface OnRemoteListener {
        void onRemoteSuccess();
    }

    /**
     * Receives the delayed message posted by onClick. It notifies the listener only if one was
     * given, then clears any still-pending messages and callbacks, so several queued messages lead
     * to one call.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.onRemoteSuccess();
            }

            removeCallbacksAndMessages(null);
        }
    };
    private final OnRemoteListener listener;

    /**
     * The ad loader is created here, so mTTAdNative is ready before onCreate calls load.
     */
    public HomePageDialog(@NonNull Context context, OnRemoteListener l) {
        super(context);
        this.listener = l;
        this.context = context;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_home_page);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        // The transparent window fills the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // initView must run before load, because load clears and fills mADLayout, which stays null
        // until initView finds it.
        initView();
        load();
    }

    private void initView() {
        mADLayout = findViewById(R.id.ll_ad_layout);
        findViewById(R.id.btn_know).setOnClickListener(this);
    }

    private LinearLayout mADLayout;

    @Override
    public void onClick(View v) {
        dismiss();
        // 关闭后释放已加载的广告
        if (mExpressTTAd != null) {
            mExpressTTAd.destroy();
        }
        // FLAG_ACTIVITY_NEW_TASK is added because the stored context may not be an Activity, and
        // starting an activity from a non-Activity context without it fails.
        Intent intent = new Intent(context, RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // Because of the 3000 ms delay, onRemoteSuccess arrives after RewardVideoActivity has been
        // started, not at the moment of the tap.
        mHandler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Holds the one ad from the latest load. It stays null if loading fails or returns nothing,
     * and onClick checks for that before destroying it.
     */
    private TTNativeExpressAd mExpressTTAd;
    private boolean mExpressHasShowDownloadActive;

    private void load() {
        Logger.outPut(TAG,"showPangolinInfoFlow");
        // Clears any earlier ad view so that a repeated load does not stack views.
        mADLayout.removeAllViews();
        int width = Tool.getScreenWidth(context);
        // Ad width is the screen width passed through Tool.px2dip, minus 70. For example, if that
        // gives 360, w is 290 and the image size below is 290 by (int)(290 / 1.76) = 164.
        int w = Tool.px2dip(context,width)-70;
        AdSlot adSlot = new AdSlot.Builder()

                .setCodeId(Constants.PANGOLIN_INFO_FLOW_ID) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)//请求广告数量为1条
                .setExpressViewAcceptedSize(w, 0) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(w, (int) (w / 1.76))
                .build();

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger.outPut(TAG,"onError ： code = " + i + " message = " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                // A null or empty result is ignored and no ad is shown. Otherwise only the first
                // element is used, matching the count of 1 requested.
                if (list==null||list.size()==0)return;

                mExpressTTAd = list.get(0);
                // Listeners are bound before render so the render outcome reaches onRenderSuccess
                // or onRenderFail.
                bindAdListener(mExpressTTAd);
                mExpressTTAd.render();

            }

            private void bindAdListener(TTNativeExpressAd ad) {
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.e(TAG," pangolin onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e(TAG," pangolin onAdShow");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG," pangolin onRenderFail : code = " + code + " message = " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e(TAG," pangolin onRenderSuccess");

                        // Replaces anything already in mADLayout with the rendered view, centred
                        // at its own size, then makes the layout visible.
                        mADLayout.removeAllViews();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER;

                        mADLayout.addView(view,params);
                        mADLayout.setVisibility(View.VISIBLE);

                    }
                });

                // 4: download-type ad
                if(ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!mExpressHasShowDownloadActive) {
                                mExpressHasShowDownloadActive = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }

        });

    }


}
