/*
 * Keeps a supplied view sized to the part of the window left visible above the soft keyboard by
 * setting its layout height by hand. The constructor registers a global layout listener, and on
 * each layout pass the code measures the visible height, compares it with the last one, and either
 * shrinks the view or restores it, telling an optional InputShowListener which way it went.
 * Navigation bar detection picks between two height formulas. Call finish() to detach the
 * listener.
 */
package com.obdario.yezai.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

public class FullScreenInputWorkaround {
    private static final String TAG = "FullScreenInputWorkaround";
    private InputShowListener inputShowListener;
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height always counts as a
     * change.
     */
    private int usableHeightPrevious;
    /**
     * Captured once and mutated in place; the new height only takes effect through the
     * requestLayout() call after each change.
     */
    private ViewGroup.LayoutParams layoutParams;
    private int statusBarHeight;
    private View mChildOfContent;
    private Activity activity;
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    public static FullScreenInputWorkaround assistActivity(Activity activity, View view) {
        return new FullScreenInputWorkaround(activity, view);
    }

    private FullScreenInputWorkaround(Activity activity, View view) {
        this.activity = activity;
        mChildOfContent = view;
        init();
    }

    private FullScreenInputWorkaround(Activity activity, View view, InputShowListener inputShowListener) {
        this.activity = activity;
        this.inputShowListener = inputShowListener;
        mChildOfContent = view;
        init();
    }

    private void init() {
        //获取状态栏高度
        if(checkDeviceHasNavigationBar(activity)){
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // statusBarHeight stays 0 when no navigation bar is detected here, so the status bar
            // additions later add nothing on such devices.
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The navigation bar check runs again on every layout pass, including its
                // reflection lookup.
                possiblyResizeChildOfContent(checkDeviceHasNavigationBar(activity));
            }
        };
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        layoutParams = mChildOfContent
                .getLayoutParams();
    }

    private void possiblyResizeChildOfContent(boolean hasNavigationBar) {
        // Only a change in visible height triggers work, which also stops the requestLayout()
        // below from looping.
        int usableHeightNow = computeUsableHeight(hasNavigationBar);
        //先判断是否有变化
        if (usableHeightNow != usableHeightPrevious) {
            //变化时取当前view的高度
            int usableHeightSansKeyboard;
            if(hasNavigationBar){
                //有导航栏时直接使用View当前高度
                usableHeightSansKeyboard = mChildOfContent.getHeight();

            }else {
                int heightDifference = mChildOfContent.getRootView()
                        .getHeight();
                if (Build.VERSION.SDK_INT < 19) {
                    //android 4.4 以下版本减去状态栏高度
                    Rect rect = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    usableHeightSansKeyboard = heightDifference - rect.top;
                }else{
                    usableHeightSansKeyboard = heightDifference;

                }
            }

            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The keyboard counts as shown when it takes over a quarter of the full height.
            // Example: full 2000, visible 1200 gives a difference of 800, over 500, so the height
            // becomes 1200; visible 1900 gives 100, so the height is restored.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                if(Build.VERSION.SDK_INT >= 19  && hasNavigationBar){
                    //android 4.4 以上版本且有导航栏时，View高度加上状态栏高度
                    layoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
                }else{
                    layoutParams.height = usableHeightSansKeyboard
                            - heightDifference;
                }

                if (inputShowListener != null) {
                    inputShowListener.inputShow(true);
                }
            } else {
                if(hasNavigationBar){
                    // With a navigation bar the restored height is the visible height plus the
                    // status bar, not the view's earlier height.
                    layoutParams.height = statusBarHeight + usableHeightNow;

                }else {
                    layoutParams.height = usableHeightSansKeyboard;

                }
                if (inputShowListener != null) {
                    inputShowListener.inputShow(false);
                }

            }

            mChildOfContent.requestLayout();
            // Stored only after a change, so the next pass is skipped until the visible frame
            // moves again.
            usableHeightPrevious = usableHeightNow;


        }
    }

    private int computeUsableHeight(boolean hasNavigationBar) {
        if(hasNavigationBar){
            //针对有导航栏的机型
            Rect r = new Rect();
            mChildOfContent.getWindowVisibleDisplayFrame(r);
            // When the visible frame starts at or below the status bar, its own height is used.
            // Otherwise the status bar is taken off the bottom: top 0, bottom 1200 and status bar
            // 60 give 1140.
            if(r.top >= statusBarHeight){
                return r.bottom - r.top;
            }else{
                //view顶到了状态栏上方时，减去状态栏的高度
                return r.bottom - statusBarHeight;
            }
        }else {

            //用窗口可见区域的顶部偏移重新计算view可见区域的高度
            Rect r = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int status;
            // From API 19 the decor view's visible top offset is added back onto the view's
            // visible height.
            if (Build.VERSION.SDK_INT >= 19) {
                status = r.top;
            }else{
                status = 0;
            }

            Rect r2 = new Rect();
            mChildOfContent.getWindowVisibleDisplayFrame(r2);
            if (Build.VERSION.SDK_INT >= 19) {
                return (r2.bottom - r2.top + status);
            }else{
                return (r2.bottom - r2.top);
            }

        }
    }

    /**
     * @param context
     *            上下文
     * @return 是否存在NavigationBar
     */
    private static boolean checkDeviceHasNavigationBar(Activity context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource is missing, leaving the default of false.
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // A value of "1" forces false and "0" forces true. Any other value, including null,
            // falls through to comparing display metrics.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }else {
                //未设置时根据屏幕实际尺寸判断
                hasNavigationBar = hasNavBar(context);
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    private static boolean hasNavBar(Activity context) {
        Display d = context.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below API 19 the real metrics stay zero, so both differences are negative and the result
        // is false.
        if (Build.VERSION.SDK_INT >= 19) {
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // True when the real screen is larger than the reported area in either direction. Example:
        // real 1080x2340 and reported 1080x2210 give 130 > 0.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    public interface InputShowListener {
        /**
         * Called on every detected height change: true after shrinking for the keyboard, false
         * after restoring.
         */
        void inputShow(boolean isShow);
    }

    public void finish() {
        if (mChildOfContent != null) {
            // removeOnGlobalLayoutListener exists only from API 16, so on older versions the
            // listener stays attached.
            if (Build.VERSION.SDK_INT >= 16) {
                mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        }
    }
}
