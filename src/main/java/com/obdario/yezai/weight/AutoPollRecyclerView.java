package com.obdario.yezai.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * A RecyclerView that scrolls itself slowly once start() is called, a few pixels per frame in
 * the direction of its layout manager. It stops when it can scroll no further and while it is
 * detached from the window; attaching it again resumes a started list.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;//每帧间隔 ms
    private static final int STEP = 2;//每次滚动像素

    private final AutoPollTask autoPollTask;
    private boolean running;//正在滚动
    private boolean canRun;//已调用 start

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    /**
     * Starts the scrolling (again from where it is).
     */
    public void start() {
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (canRun && !running) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The task is removed so the detached view is not kept scrolling.
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * Holds the view weakly, so a pending task does not keep a closed screen alive.
     */
    private static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView == null || !recyclerView.running) {
                return;
            }
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            Adapter<?> adapter = recyclerView.getAdapter();
            // With nothing to show there is nothing to scroll.
            if (layoutManager == null || adapter == null || adapter.getItemCount() == 0) {
                recyclerView.running = false;
                return;
            }
            // Items that are not laid out yet are waited for.
            if (recyclerView.getChildCount() == 0) {
                recyclerView.postDelayed(this, TIME_AUTO_POLL);
                return;
            }
            boolean horizontal = layoutManager.canScrollHorizontally();
            boolean canScroll = horizontal ? recyclerView.canScrollHorizontally(1) : recyclerView.canScrollVertically(1);
            if (!canScroll) {
                recyclerView.running = false;
                return;
            }
            if (horizontal) {
                recyclerView.scrollBy(STEP, 0);
            } else {
                recyclerView.scrollBy(0, STEP);
            }
            recyclerView.postDelayed(this, TIME_AUTO_POLL);
        }
    }
}
