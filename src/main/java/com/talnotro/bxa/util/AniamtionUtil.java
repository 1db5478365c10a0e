/*
 * Builds a ready-to-start spin animation that a caller attaches to a view.
 */
package com.talnotro.bxa.util;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 动画工具
 */

public class AniamtionUtil {

    /**
     * 绕中心匀速转一圈，无限重复
     */
    public static RotateAnimation createRotateAnimation(long duration) {
        // The pivot is half of the view's own width and height, so the view spins about its
        // centre.
        RotateAnimation animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        // Linear timing keeps the speed constant, so repeated turns join without slowing at each
        // end.
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
