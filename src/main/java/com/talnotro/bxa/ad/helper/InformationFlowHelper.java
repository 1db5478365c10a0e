/*
 * Shows an info-flow ad either from Pangolin, through BaseAdHelper's template loader with
 * automatic height, or from the Tencent native express SDK. For Tencent, one view is loaded,
 * rendered, and only then placed in the container. destroy releases both kinds.
 */
package com.talnotro.bxa.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.talnotro.bxa.ad.util.Constants;
import com.talnotro.bxa.ad.util.Tool;

import java.util.List;

/**
 * 信息流广告，各页面共用一个
 */

public class InformationFlowHelper extends BaseAdHelper {

    private static InformationFlowHelper sHelper;
    private NativeExpressADView mExpressADView;

    /**
     * Lazily creates one shared instance; the context argument is not used.
     */
    public static InformationFlowHelper create(Context context) {
        if (sHelper == null) {
            sHelper = new InformationFlowHelper();
        }
        return sHelper;
    }

    public void showPangolinInfoFlow(FrameLayout container, Activity activity) {
        //高度自适应
        showPangolinAd(container, activity, Constants.PANGOLIN_INFO_FLOW_ID, Tool.px2dip(activity, Tool.getScreenWidth(activity)), 0);
    }

    public void showTencentInfoFlow(FrameLayout container, Activity activity) {
        new NativeExpressAD(activity, Constants.TENCENT_INFO_FLOW_ID, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                // Only the first view is kept and rendered; a null or empty result shows nothing.
                if (views == null || views.isEmpty()) return;
                mExpressADView = views.get(0);
                mExpressADView.render();
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                // The view enters the container only once its render succeeds, replacing what was
                // there.
                showInContainer(container, view);
            }
        }).loadAD(1);
    }

    /**
     * Destroys the Tencent view first, then lets release destroy any Pangolin ad and empty the
     * container.
     */
    public void destroy() {
        if (mExpressADView != null) {
            mExpressADView.destroy();
            mExpressADView = null;
        }
        release();
    }
}
