// Stand-in for Tencent's ad SDK, which no registry serves: only what this app calls.
// The banner is the same plain placeholder as the native express ad, banner-sized.
package com.qq.e.ads.banner2;

import android.app.Activity;

import com.qq.e.ads.nativ.NativeExpressADView;

public class UnifiedBannerView extends NativeExpressADView {

    public UnifiedBannerView(Activity activity, String posId) {
        super(activity, null);
        setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
    }

    public void loadAD() {
        render();
    }
}
