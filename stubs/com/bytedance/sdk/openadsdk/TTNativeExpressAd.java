// Stand-in for the Pangolin ad SDK, which no registry serves: only what this app calls.
// render() hands back a plain placeholder: a solid block with the word 广告.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context mContext;
    private final AdSlot mAdSlot;
    private ExpressAdInteractionListener mListener;
    private TextView mView;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        mContext = context;
        mAdSlot = adSlot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * 2 是打开网页；替身没有下载类广告
     */
    public int getInteractionType() {
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * Success is reported before render returns, and onRenderFail, onAdShow and onAdClicked never
     * fire here. The real SDK renders asynchronously and sends these callbacks itself.
     */
    public void render() {
        float density = mContext.getResources().getDisplayMetrics().density;
        float width = mAdSlot.mExpressWidth;
        float height = mAdSlot.mExpressHeight > 0 ? mAdSlot.mExpressHeight : width / 3;
        mView = new TextView(mContext);
        mView.setText("广告");
        mView.setTextColor(Color.WHITE);
        mView.setGravity(Gravity.CENTER);
        mView.setBackgroundColor(Color.parseColor("#EF6C00"));
        mView.setMinimumWidth((int) (width * density));
        mView.setMinimumHeight((int) (height * density));
        if (mListener != null) {
            mListener.onRenderSuccess(mView, width, height);
        }
    }

    public void destroy() {
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
    }
}
