// Stand-in for the Pangolin ad SDK, which no registry serves: only what this app calls.
package com.bytedance.sdk.openadsdk;

/**
 * 一次广告请求的参数
 */
public class AdSlot {

    String mCodeId;
    int mAdCount = 1;
    float mExpressWidth;
    float mExpressHeight;

    public static class Builder {

        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mSlot.mCodeId = codeId;
            return this;
        }

        /**
         * This stub drops the flag, while the real Pangolin AdSlot keeps it and reports it through
         * isSupportDeepLink.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            mSlot.mAdCount = count;
            return this;
        }

        /**
         * 模板广告的尺寸，单位 dp；高为 0 时自适应
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            mSlot.mExpressWidth = width;
            mSlot.mExpressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return mSlot;
        }
    }
}
