package com.obdario.yezai.weight.swipecard;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the cards out as a stack, all centred in the list: the last adapter position is the top
 * card, and the MAX_SHOW_COUNT - 1 positions before it lie under it, each level a little smaller
 * and lower. Only these cards are attached; the list does not scroll (cards leave by swiping,
 * see SwaipeCardCallback).
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    static final int MAX_SHOW_COUNT = 3;//同时显示的卡片数
    static final float SCALE_GAP = 0.05f;//每层缩小比例
    static final float TRANS_Y_GAP_DP = 10f;//每层下移 dp

    private final float transYGap;//每层下移 px

    public OverLayCardLayoutManager(Context context) {
        transYGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TRANS_Y_GAP_DP, context.getResources().getDisplayMetrics());
    }

    float getTransYGap() {
        return transYGap;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount < 1) {
            return;
        }
        // Added from the lowest card up, so the top card is drawn last and gets the touches.
        int bottomPosition = Math.max(itemCount - MAX_SHOW_COUNT, 0);
        for (int position = bottomPosition; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);

            int level = itemCount - 1 - position;
            view.setScaleX(1 - SCALE_GAP * level);
            view.setScaleY(1 - SCALE_GAP * level);
            view.setTranslationY(transYGap * level);
        }
    }
}
