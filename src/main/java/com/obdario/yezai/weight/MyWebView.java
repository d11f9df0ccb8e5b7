/*
 * A WebView that classifies each scroll change as bottom, top or in between, and makes one
 * matching callback to its single listener.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {
    private OnScrollChangeListener mOnScrollChangeListener;

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Content height is multiplied by the scale to compare it with the view height plus scroll
        // offset, and within 1 pixel counts as the bottom. For example, content 1000 at scale 2
        // gives 2000, which matches height 800 with scrollY 1200. Bottom is tested first, so a
        // page that fits exactly at scrollY 0 reports onPageEnd.
        if (Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY())) < 1) {
            //已经处于底端
            if (mOnScrollChangeListener != null) {
                mOnScrollChangeListener.onPageEnd(l,t,oldl,oldt);
            }
        } else if (getScrollY() == 0) {
            //已经处于顶端
            if (mOnScrollChangeListener != null) {
                mOnScrollChangeListener.onPageTop(l,t,oldl,oldt);
            }
        }else{
            if (mOnScrollChangeListener != null) {
                mOnScrollChangeListener.onScrollChanged(l,t,oldl,oldt);
            }
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.mOnScrollChangeListener = listener;
    }

    public interface OnScrollChangeListener{
        void onPageTop(int l, int t, int oldl, int oldt);
        //底部
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
