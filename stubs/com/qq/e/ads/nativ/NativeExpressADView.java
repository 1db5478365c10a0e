// Stand-in for Tencent's ad SDK, which no registry serves: only what this app calls.
// The ad is a plain placeholder: a solid block with the word 广告.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeExpressADView extends TextView {

    private final NativeExpressAD.NativeExpressADListener mListener;

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        mListener = listener;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#1565C0"));
        setMinimumHeight((int) (100 * context.getResources().getDisplayMetrics().density));
    }

    public void render() {
        setText("广告");
        if (mListener != null) {
            mListener.onRenderSuccess(this);
        }
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
