package com.obdario.yezai.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows one of its children at a time, stacked in the same place. Each
 * returnPage() turns the shown child away about the horizontal axis and turns the next one in, like
 * the faces of a rotating cube; after the last child comes the first again.
 */
public class Rota3DSwithView extends FrameLayout {

    private static final long HALF_DURATION = 250;//半圈动画时长 ms

    private int currIndex = 0;//当前显示的子视图
    private boolean isRotating = false;

    public Rota3DSwithView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showOnly(currIndex);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A child added later waits hidden for its turn.
        if (indexOfChild(child) != currIndex) {
            child.setVisibility(INVISIBLE);
        }
    }

    /**
     * Turns to the next child. A call while a turn is still running is ignored.
     */
    public void returnPage() {
        int count = getChildCount();
        if (count < 2 || isRotating) {
            return;
        }
        isRotating = true;
        final View current = getChildAt(currIndex);
        final int nextIndex = (currIndex + 1) % count;
        final View next = getChildAt(nextIndex);
        float distance = 8000 * getResources().getDisplayMetrics().density;
        current.setCameraDistance(distance);
        next.setCameraDistance(distance);
        current.setPivotY(current.getHeight() / 2f);
        next.setPivotY(next.getHeight() / 2f);

        // The shown child turns up to edge-on, then the next one turns in from the other edge.
        current.animate().rotationX(90f).setDuration(HALF_DURATION).withEndAction(() -> {
            current.setVisibility(INVISIBLE);
            current.setRotationX(0f);
            next.setRotationX(-90f);
            next.setVisibility(VISIBLE);
            currIndex = nextIndex;
            next.animate().rotationX(0f).setDuration(HALF_DURATION).withEndAction(() -> isRotating = false).start();
        }).start();
    }

    private void showOnly(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : INVISIBLE);
        }
    }
}
