package com.obdario.yezai.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.obdario.yezai.R;

/**
 * The countdown ring of the start-up screen: a filled disc (center_bg) inside a full outline ring
 * (outLineColor, outLineWidth), over which a progress arc (progress_color, progress_width) grows
 * clockwise from the top. The arc starts at progress (0 to 100) and fills the ring in
 * COUNT_TIME once the view is shown, the time AdverActivity waits (150 ticks of 10 ms) before it
 * leaves the screen.
 */
public class CountTimeView extends View {

    private static final long COUNT_TIME = 1500;//倒计时时长 ms
    private static final int MAX_PROGRESS = 100;

    private int centerColor = Color.TRANSPARENT;//中心底色
    private int outLineColor = 0x33FFFFFF;//外圈颜色
    private float outLineWidth;//外圈宽度 px
    private int progressColor = Color.WHITE;//进度颜色
    private float progressWidth;//进度宽度 px
    private int startProgress = 0;//开始进度
    private float progress = 0;//当前进度 0-100

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private ValueAnimator animator;

    public CountTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float defaultWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        outLineWidth = defaultWidth;
        progressWidth = defaultWidth;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountTimeView, defStyleAttr, 0);
            centerColor = ta.getColor(R.styleable.CountTimeView_center_bg, centerColor);
            outLineColor = ta.getColor(R.styleable.CountTimeView_outLineColor, outLineColor);
            outLineWidth = ta.getDimension(R.styleable.CountTimeView_outLineWidth, outLineWidth);
            startProgress = ta.getInt(R.styleable.CountTimeView_progress, startProgress);
            progressColor = ta.getColor(R.styleable.CountTimeView_progress_color, progressColor);
            progressWidth = ta.getDimension(R.styleable.CountTimeView_progress_width, progressWidth);
            ta.recycle();
        }
        startProgress = Math.max(0, Math.min(MAX_PROGRESS, startProgress));
        progress = startProgress;

        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(centerColor);
        outLinePaint.setStyle(Paint.Style.STROKE);
        outLinePaint.setColor(outLineColor);
        outLinePaint.setStrokeWidth(outLineWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(progressWidth);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The count runs from the start progress to full over the remaining share of COUNT_TIME.
        animator = ValueAnimator.ofFloat(startProgress, MAX_PROGRESS);
        animator.setDuration(COUNT_TIME * (MAX_PROGRESS - startProgress) / MAX_PROGRESS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = Math.max(outLineWidth, progressWidth);
        // The rings are drawn on a circle inset by half the wider stroke, so they stay inside.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke / 2f;
        if (radius <= 0) {
            return;
        }
        if (centerColor != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, radius, centerPaint);
        }
        if (outLineWidth > 0) {
            canvas.drawCircle(cx, cy, radius, outLinePaint);
        }
        if (progressWidth > 0 && progress > 0) {
            arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(arcRect, -90, 360f * progress / MAX_PROGRESS, false, progressPaint);
        }
    }
}
