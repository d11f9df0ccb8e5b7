/*
 * Plays a short scale pulse on an ImageView to mark it as selected or deselected.
 */
package com.obdario.yezai.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

/**
 * 动画工具
 */
public class AnimatUtils {

    /**
     * 放大缩小动画: 选中时先放大再回弹, 取消时先缩小再回弹
     */
    public static void scaleAnim(ImageView view, boolean isSelected) {
        // Both axes run 1 → peak → 1 together over 300 ms, so the view ends at its normal size.
        // The peak is 1.3 when selected and 0.8 otherwise, and each call starts a new AnimatorSet.
        float peak = isSelected ? 1.3f : 0.8f;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, peak, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, peak, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(300);
        set.start();
    }
}
