// Stand-in for Tencent's ad SDK, which no registry serves: only what this app calls.
// Ads "load" at once, without a network.
package com.qq.e.ads.nativ;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onRenderSuccess(NativeExpressADView view);
    }

    private final Context mContext;
    private final NativeExpressADListener mListener;

    public NativeExpressAD(Context context, String posId, NativeExpressADListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void loadAD(int count) {
        List<NativeExpressADView> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            views.add(new NativeExpressADView(mContext, mListener));
        }
        mListener.onADLoaded(views);
    }
}
