/*
 * Pairs click-debounce checks with helpers that show or hide the soft keyboard through the
 * InputMethodManager taken from a Context or View. The three click checks share the one static
 * lastClickTime, so a call to any of them can move the timestamp the others measure from, and
 * setLastClickTime resets it to zero. Each click check uses its own threshold.
 */
package com.obdario.yezai.utils;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {
    private static final int MIN_DELAY_TIME = 700; // 两次点击间隔不能少于700ms
    private static final int MIN_DELAY_TIME_DOUOBLE = 3000; // 两次点击间隔需超过3000ms
    /**
     * Starts at zero, so the first check after start-up or after setLastClickTime sees a very
     * large gap.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME_ACTIVITY = 800; // 同一页面两次点击间隔需超过800ms
    private static String sLastActivitySimpleName;

    public KeyboardUtil() {
    }

    /**
     * 防止连击
     */
    public static boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // A gap of zero or a negative one counts as not fast. The timestamp is kept only for
        // accepted clicks: accepted at 1000, a tap at 1500 (gap 500) is rejected, a tap at 1800
        // (gap 800) is accepted.
        if (0 < timeD && timeD < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 防止连击
     */
    public static boolean isFastClickActivity(String str) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        boolean isDoubleClick = false;
        // The timestamp is updated on every call below, so a steady run of taps under 800 ms apart
        // keeps returning true.
        if (timeD <= MIN_DELAY_TIME_ACTIVITY) {
            isDoubleClick = true;
        }
        lastClickTime = currentTime;
        // A different name from the previous call is always treated as not a repeat and is
        // remembered. A null str throws NullPointerException.
        if (!str.equals(sLastActivitySimpleName)) {
            sLastActivitySimpleName = str;
            isDoubleClick = false;
        }
        return isDoubleClick;
    }

    /**
     * 防止连击 重置点击事件
     */
    public static void setLastClickTime() {
        lastClickTime = 0;
    }

    /**
     * 防止连击
     */
    public static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        // Returns true only once more than 3000 ms have passed, and the timestamp moves only then.
        if (currentTime - lastClickTime > MIN_DELAY_TIME_DOUOBLE) {
            lastClickTime = currentTime;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 弹起键盘
     *
     * @param et      弹起键盘的输入框
     */
    public static void showSoftInput(Context context, EditText et) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        et.requestFocus();
        imm.showSoftInput(et, 0);
        // Replaces any focus listener already on et, and hides the keyboard when et loses focus.
        et.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }


    /**
     * 隐藏键盘
     *
     * @param mContext 上下文
     * @param mWindow  Dialog或Activity的Window
     */
    public static void hideSoftInput(Context mContext, Window mWindow) {
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mWindow.getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active, using flags 0.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }
}
