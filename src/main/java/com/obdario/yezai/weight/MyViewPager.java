package com.obdario.yezai.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose finger paging can be switched on and off. Paging starts switched off:
 * setScroll(true) or one toggleScroll() turns it on. setCurrentItem works either way, so tabs
 * still change the page.
 */
public class MyViewPager extends ViewPager {

    private boolean isScroll = false;//是否可以手势滑动

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    /**
     * Switches finger paging to the other state.
     */
    public void toggleScroll() {
        isScroll = !isScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }
}
