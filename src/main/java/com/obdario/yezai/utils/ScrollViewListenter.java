/*
 * Makes a back-to-top button appear with a slide-in animation once content has scrolled at least
 * multiple screen heights, and hide with a slide-out below that. Tapping it returns to the top.
 * One overload handles a RecyclerView by summing dy, and one handles a NestedScrollView by reading
 * scrollY. A third does the same and also fades a FragmentTitle background in over the first 680
 * px. The animations and multiple are static, so every button set up here shares them.
 */
package com.obdario.yezai.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.fragment.FragmentTitle;

// 点击返回到顶部  按钮逻辑
public class ScrollViewListenter {
    /**
     * Loaded once, when the class is first used, from the application instance, so
     * MainApplication.getInstance() must already return a value by then.
     */
    public static Animation mAnimationIn = AnimationUtils.loadAnimation(MainApplication.getInstance(), R.anim.slide_in_right);
    public static Animation mAnimationOut = AnimationUtils.loadAnimation(MainApplication.getInstance(), R.anim.slide_out_right);

    /**
     * Public and mutable, and read on every scroll event, so a change affects all attached
     * listeners. With a 2000 px screen the threshold is 4000 px.
     */
    public static int multiple = 2; //触发置顶按钮显示的屏幕倍数

    /**
     * RecyclerView
     */
    public static void setScrollListenter(final RecyclerView mRecyclerView, ImageView go_top_btn) {
        go_top_btn.setVisibility(View.GONE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Kept per listener: the sum of every dy since the listener was added. It matches the
            // real offset only if the list started at the top.
            private int totalScrollDistance = 0;  //该列表滑动的总距离

            //滑动时回调
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalScrollDistance = totalScrollDistance + dy;
                if (totalScrollDistance >= multiple * (DisplayUtil.getScreenHeight(MainApplication.getInstance()))) {
                    // Returning when the state already matches stops the animation restarting on
                    // every scroll event.
                    if (go_top_btn.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    go_top_btn.setVisibility(View.VISIBLE);
                    go_top_btn.startAnimation(mAnimationIn);
                } else {
                    if (go_top_btn.getVisibility() == View.GONE) {
                        return;
                    }
                    go_top_btn.setVisibility(View.GONE);
                    go_top_btn.startAnimation(mAnimationOut);
                }
            }
        });
        go_top_btn.setOnClickListener(v -> {
            // During the smooth scroll, onScrolled keeps getting negative dy, so the button hides
            // once the total drops below the threshold.
            mRecyclerView.smoothScrollToPosition(0);
        });
    }

    /**
     * xml NestedScrollView
     */
    public static void setScrollListenter(final NestedScrollView scrollView, ImageView go_top_btn) {
        go_top_btn.setVisibility(View.GONE);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // scrollY is the absolute offset, so no running total is needed here.
            if (scrollY >= multiple * (DisplayUtil.getScreenHeight(MainApplication.getInstance()))) {
                if (go_top_btn.getVisibility() == View.VISIBLE) {
                    return;
                }
                go_top_btn.setVisibility(View.VISIBLE);
                go_top_btn.startAnimation(mAnimationIn);
            } else {
                if (go_top_btn.getVisibility() == View.GONE) {
                    return;
                }
                go_top_btn.setVisibility(View.GONE);
                go_top_btn.startAnimation(mAnimationOut);
            }
        });
        go_top_btn.setOnClickListener(v -> {
            // The jump fires the scroll listener with scrollY 0, which hides the button.
            scrollView.scrollTo(0, 0);
        });
    }

    /**
     * xml NestedScrollView  带标题栏
     */
    public static void setScrollListenter(final FragmentTitle titleFragment, final NestedScrollView scrollView, ImageView go_top_btn) {
        // The title starts fully transparent. In this overload only, go_top_btn may be null.
        titleFragment.setBackgroundAlpha(0);
        if (go_top_btn != null) {
            go_top_btn.setVisibility(View.GONE);
        }
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //渐变颜色
            int y = Math.abs(scrollY);
            // Example: scrollY 340 gives precent 0.5 and alpha 127, so the title gets 128. At 680
            // or more, precent is at most 0 and alpha clamps to 0, so the title is fully opaque.
            float precent = 1 - (float) y / Math.abs(680);
            int alpha = (int) (precent * 255);
            if (alpha < 0) {
                alpha = 0;
            }
            if (alpha >= 0 && alpha < 256) {
                // Inverted so that the title grows more opaque as the page scrolls down.
                titleFragment.setBackgroundAlpha(255 - alpha);
            }

            //置顶按钮显示
            if (go_top_btn != null) {
                if (scrollY >= multiple * (DisplayUtil.getScreenHeight(MainApplication.getInstance()))) {
                    if (go_top_btn.getVisibility() == View.VISIBLE) {
                        // This return only ends the lambda, after the title alpha has already been
                        // updated.
                        return;
                    }
                    go_top_btn.setVisibility(View.VISIBLE);
                    go_top_btn.startAnimation(mAnimationIn);
                } else {
                    if (go_top_btn.getVisibility() == View.GONE) {
                        return;
                    }
                    go_top_btn.setVisibility(View.GONE);
                    go_top_btn.startAnimation(mAnimationOut);
                }
            }
        });

        if (go_top_btn != null) {
            go_top_btn.setOnClickListener(v -> {
                scrollView.scrollTo(0, 0);
            });
        }
    }
}
