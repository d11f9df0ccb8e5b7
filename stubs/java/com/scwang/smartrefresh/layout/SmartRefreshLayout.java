/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout, which no
 * registry serves here. It is the served 2.x layout (io.github.scwang90:refresh-layout-kernel 2.0.5,
 * com.scwang.smart.refresh.layout.SmartRefreshLayout), which does the pulling, loading and finishing;
 * this class only takes the 1.x listener types and hands them to it, so the 2.x layout calls the
 * project's onRefresh / onLoadMore with this layout as the 1.x RefreshLayout.
 * A 1.x layout came with a header and a footer of its own; the 2.x kernel has none, and without
 * them it never refreshes or loads. So a layout given none gets the served MaterialHeader and a
 * small footer (a spinner while loading, hidden once there is no more data).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new LoadMoreFooter(context));
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnRefreshListener(@NonNull OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(@NonNull OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(@NonNull OnRefreshLoadMoreListener listener) {
        super.setOnRefreshLoadMoreListener(listener);
        return this;
    }

    /**
     * The footer a layout gets when it is given none: a spinner that turns while loading and is
     * hidden when the list has no more data.
     */
    static class LoadMoreFooter extends SimpleComponent implements RefreshFooter {

        private final ProgressBar progressBar;
        private boolean noMoreData;

        LoadMoreFooter(Context context) {
            super(context, null, 0);
            mSpinnerStyle = SpinnerStyle.Translate;
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(View.INVISIBLE);
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(CENTER_IN_PARENT);
            addView(progressBar, params);
            setGravity(Gravity.CENTER);
        }

        @Override
        public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout,
                                   @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            if (!noMoreData) {
                progressBar.setVisibility(newState == RefreshState.Loading || newState == RefreshState.LoadReleased
                        ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public int onFinish(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, boolean success) {
            progressBar.setVisibility(View.INVISIBLE);
            return 0;
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                progressBar.setVisibility(View.INVISIBLE);
            }
            return true;
        }
    }
}
