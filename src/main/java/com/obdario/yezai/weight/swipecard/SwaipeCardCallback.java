package com.obdario.yezai.weight.swipecard;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lets the top card of an OverLayCardLayoutManager stack be swiped off to the left or right.
 * While it moves it tilts, and the cards under it grow towards the next level. When a swipe
 * completes, the listener hears (left, position) first, while the list still holds that
 * position; then the item is removed from the list (the same list object the adapter shows) and
 * the adapter is refreshed.
 */
public class SwaipeCardCallback extends ItemTouchHelper.Callback {

    private static final float MAX_ROTATION = 15f;//最大倾斜角度

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mAdapter;
    private final List<?> mDatas;
    private OnSwipeListener onSwipeListener;

    public SwaipeCardCallback(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, List<?> datas) {
        this.mRecyclerView = recyclerView;
        this.mAdapter = adapter;
        this.mDatas = datas;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only the top card (the last position) can be swiped; cards do not move up or down.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position != mAdapter.getItemCount() - 1) {
            return 0;
        }
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= mDatas.size()) {
            return;
        }
        if (onSwipeListener != null) {
            onSwipeListener.onSwiped(direction == ItemTouchHelper.LEFT, position);
        }
        mDatas.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float fraction = threshold > 0 ? Math.min(Math.abs(dX) / threshold, 1f) : 0f;
        itemView.setRotation(MAX_ROTATION * fraction * Math.signum(dX));

        // The cards under the top one move up by the swiped fraction of a level.
        float transYGap = 0;
        if (mRecyclerView.getLayoutManager() instanceof OverLayCardLayoutManager) {
            transYGap = ((OverLayCardLayoutManager) mRecyclerView.getLayoutManager()).getTransYGap();
        }
        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            int level = childCount - 1 - i;
            float scale = 1 - OverLayCardLayoutManager.SCALE_GAP * (level - fraction);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY(transYGap * (level - fraction));
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }

    public interface OnSwipeListener {
        /**
         * @param left     true for a swipe to the left
         * @param position the adapter position of the card, still in the list
         */
        void onSwiped(boolean left, int position);
    }
}
