/*
 * Shows a banner from Pangolin, through the template-ad loader in BaseAdHelper, or from the
 * Tencent SDK. destroyAd tears down the Tencent view and then the Pangolin ad.
 */
package com.talnotro.bxa.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.talnotro.bxa.ad.util.Constants;
import com.talnotro.bxa.ad.util.Tool;

/**
 * 横幅广告，各页面共用一个
 */

public class BannerHelper extends BaseAdHelper {

    private static BannerHelper sHelper;
    private UnifiedBannerView mBannerView;

    /**
     * Lazily creates one process-wide instance; the context argument is not used, and there is no
     * locking, so calls belong on one thread.
     */
    public static BannerHelper create(Context context) {
        if (sHelper == null) {
            sHelper = new BannerHelper();
        }
        return sHelper;
    }

    public void showPangolinBanner(FrameLayout container, Activity activity) {
        // Width is the screen width in dp and height keeps the 600:90 ratio: a 1080 px screen at
        // density 3 gives 360 dp wide and 360 * 90 / 600 = 54 dp tall.
        int width = Tool.px2dip(activity, Tool.getScreenWidth(activity));
        //横幅 600:90
        showPangolinAd(container, activity, Constants.PANGOLIN_BANNER_ID, width, width * 90 / 600);
    }

    public void showTencentBanner(FrameLayout container, Activity activity) {
        mBannerView = new UnifiedBannerView(activity, Constants.TENCENT_BANNER_ID);
        showInContainer(container, mBannerView);
        // The view is put in the container first and then asked to load its ad.
        mBannerView.loadAD();
    }

    public void destroyAd() {
        if (mBannerView != null) {
            mBannerView.destroy();
            mBannerView = null;
        }
        // release then destroys any Pangolin ad and empties the remembered container.
        release();
    }
}
