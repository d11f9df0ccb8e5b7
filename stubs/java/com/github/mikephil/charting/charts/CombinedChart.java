/*
 * Stand-in for com.github.mikephil.charting.charts.CombinedChart (MPAndroidChart), which no
 * registry serves here (JitPack only). A View that draws its CombinedData: bars first, then lines
 * (straight or cubic, with circles), scaled to the x axis range and the left y axis range (set by
 * the app, or taken from the data), with axis lines, grid lines and labels from the axes'
 * formatters, value labels from the data sets' formatters, optional borders and a legend of the
 * labelled data sets. animateY grows the values from 0 over the given time. A tap on a bar
 * highlights it (in the data set's highlight colour) when its data set allows highlighting.
 * Pinch zoom is only recorded: the stand-in does not zoom.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws combined bar and line data by itself as a plain View, unlike MPAndroidChart's
 * CombinedChart, which builds on BarLineChartBase and its renderers. This chart never pans or
 * zooms, never draws the description, and reacts only to taps on bars.
 */
public class CombinedChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    private CombinedData data;
    private boolean drawBorders;
    private boolean pinchZoom;
    private float phaseY = 1f;
    private ValueAnimator animator;
    private BarDataSet highlightedSet;
    private int highlightedIndex = -1;

    // ranges of the last layout
    private float xMin, xMax, yMin, yMax, rightMin, rightMax;

    public CombinedChart(Context context, AttributeSet attrs) {
        // Only the (Context, AttributeSet) constructor exists here, so the chart must be built
        // with attributes, as when inflated from a layout; MPAndroidChart's also has a (Context)
        // one and a three-argument one.
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The description is kept only so the app can configure it: onDraw never draws it.
     * MPAndroidChart draws its enabled description text in a corner of the chart.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(CombinedData data) {
        this.data = data;
        highlightedSet = null;
        highlightedIndex = -1;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    public void setPinchZoom(boolean enabled) {
        // The flag is stored but never read, so pinch gestures scale nothing here. In
        // MPAndroidChart the same setting makes a pinch scale both axes together.
        pinchZoom = enabled;
    }

    /** Grows the drawn y values from 0 to their value over durationMillis. */
    public void animateY(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private void computeRanges() {
        float[] bars = data == null || data.getBarData() == null ? null : data.getBarData().extent();
        float[] lines = data == null || data.getLineData() == null ? null : data.getLineData().extent();
        // With no data these fallbacks give empty axes over 0..1, plus the top space.
        // MPAndroidChart draws its no-data text instead of axes when it has no data.
        float dxMin = 0, dxMax = 1, dyMin = 0, dyMax = 1;
        boolean any = false;
        for (float[] e : new float[][]{bars, lines}) {
            if (e == null) {
                continue;
            }
            if (!any) {
                dxMin = e[0];
                dxMax = e[1];
                dyMin = e[2];
                dyMax = e[3];
                any = true;
            } else {
                dxMin = Math.min(dxMin, e[0]);
                dxMax = Math.max(dxMax, e[1]);
                dyMin = Math.min(dyMin, e[2]);
                dyMax = Math.max(dyMax, e[3]);
            }
        }
        if (bars != null) {
            float half = data.getBarData().getBarWidth() / 2f;
            dxMin -= half;
            dxMax += half;
        }
        dyMin = Math.min(0f, dyMin);
        float space = (dyMax - dyMin) * 0.1f;
        dyMax += space > 0 ? space : 1f;
        xMin = xAxis.minimum(dxMin);
        xMax = xAxis.maximum(dxMax);
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        yMin = axisLeft.minimum(dyMin);
        yMax = axisLeft.maximum(dyMax);
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        rightMin = axisRight.minimum(dyMin);
        rightMax = axisRight.maximum(dyMax);
        if (rightMax <= rightMin) {
            rightMax = rightMin + 1;
        }
    }

    private boolean showsLabels(com.github.mikephil.charting.components.AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float widestLabel(YAxis axis, float min, float max) {
        if (!showsLabels(axis)) {
            return 0f;
        }
        paint.setTextSize(dp(axis.getTextSize()));
        float widest = 0f;
        for (float v : axis.labelValues(min, max)) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return widest + dp(6);
    }

    private List<DataSet<?>> labelledSets() {
        List<DataSet<?>> sets = new ArrayList<>();
        if (data != null) {
            if (data.getBarData() != null) {
                for (BarDataSet s : data.getBarData().getDataSets()) {
                    if (s.getLabel() != null && !s.getLabel().isEmpty()) {
                        sets.add(s);
                    }
                }
            }
            if (data.getLineData() != null) {
                for (LineDataSet s : data.getLineData().getDataSets()) {
                    if (s.getLabel() != null && !s.getLabel().isEmpty()) {
                        sets.add(s);
                    }
                }
            }
        }
        return sets;
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeRanges();
        List<DataSet<?>> legendSets = legend.isEnabled() ? labelledSets() : new ArrayList<>();
        float legendHeight = legendSets.isEmpty() ? 0f : dp(Math.max(legend.getTextSize(), legend.getFormSize())) + dp(8);
        float xLabelHeight = showsLabels(xAxis) ? dp(xAxis.getTextSize()) + dp(6) : 0f;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        content.set(getPaddingLeft() + widestLabel(axisLeft, yMin, yMax) + dp(4),
                getPaddingTop() + (xBottom ? 0 : xLabelHeight) + dp(8),
                getWidth() - getPaddingRight() - widestLabel(axisRight, rightMin, rightMax) - dp(4),
                getHeight() - getPaddingBottom() - legendHeight - (xBottom ? xLabelHeight : 0) - dp(4));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        drawGridAndAxes(canvas, xBottom);
        if (data != null) {
            if (data.getBarData() != null) {
                drawBars(canvas, data.getBarData());
            }
            if (data.getLineData() != null) {
                drawLines(canvas, data.getLineData());
            }
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(0xFF000000);
            canvas.drawRect(content, paint);
        }
        drawLegend(canvas, legendSets);
    }

    private void drawGridAndAxes(Canvas canvas, boolean xBottom) {
        paint.setStrokeWidth(dp(1));
        if (axisLeft.isEnabled()) {
            drawYAxis(canvas, axisLeft, yMin, yMax, content.left, Paint.Align.RIGHT, -dp(4));
        }
        if (axisRight.isEnabled()) {
            drawYAxis(canvas, axisRight, rightMin, rightMax, content.right, Paint.Align.LEFT, dp(4));
        }
        if (!xAxis.isEnabled()) {
            return;
        }
        float axisY = xBottom ? content.bottom : content.top;
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v : xAxis.labelValues(xMin, xMax)) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                String label = xAxis.getValueFormatter().getAxisLabel(v, xAxis);
                float baseline = xBottom ? axisY + dp(4) - paint.ascent() : axisY - dp(4) - paint.descent();
                canvas.drawText(label == null ? "" : label, x, baseline, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(content.left, axisY, content.right, axisY, paint);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float min, float max, float axisX, Paint.Align align, float textOffset) {
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
        for (float v : axis.labelValues(min, max)) {
            float y = content.bottom - (v - min) / (max - min) * content.height();
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                String label = axis.getValueFormatter().getAxisLabel(v, axis);
                canvas.drawText(label == null ? "" : label, axisX + textOffset, y - (paint.ascent() + paint.descent()) / 2f, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(axisX, content.top, axisX, content.bottom, paint);
    }

    private void drawBars(Canvas canvas, BarData barData) {
        float half = barData.getBarWidth() / 2f;
        float base = py(Math.max(yMin, Math.min(yMax, 0f)));
        for (BarDataSet set : barData.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float top = py(e.getY() * phaseY);
                paint.setStyle(Paint.Style.FILL);
                // The highlighted bar is filled wholly with the highlight colour. MPAndroidChart
                // instead keeps the bar and paints a translucent rectangle of that colour over it,
                // using the set's highlight alpha.
                paint.setColor(set == highlightedSet && i == highlightedIndex ? set.getHighLightColor() : set.getColor());
                canvas.drawRect(px(e.getX() - half), Math.min(top, base), px(e.getX() + half), Math.max(top, base), paint);
                if (set.isDrawValuesEnabled()) {
                    String label = set.getValueFormatter().getBarLabel(e);
                    drawValue(canvas, set, label, px(e.getX()), Math.min(top, base) - dp(4));
                }
            }
        }
    }

    private void drawLines(Canvas canvas, LineData lineData) {
        for (LineDataSet set : lineData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path path = new Path();
            float prevX = 0, prevY = 0;
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX());
                float y = py(entries.get(i).getY() * phaseY);
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float midX = (prevX + x) / 2f;
                    path.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            float radius = dp(set.getCircleSize());
            for (Entry e : entries) {
                float x = px(e.getX());
                float y = py(e.getY() * phaseY);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, radius / 2f, paint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, set.getValueFormatter().getPointLabel(e), x, y - radius - dp(4));
                }
            }
        }
        paint.setStrokeWidth(dp(1));
    }

    private void drawValue(Canvas canvas, DataSet<?> set, String text, float x, float baseline) {
        if (text == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setColor(set.getValueTextColor());
        canvas.drawText(text, x, baseline, paint);
    }

    private void drawLegend(Canvas canvas, List<DataSet<?>> sets) {
        if (sets.isEmpty()) {
            return;
        }
        float form = dp(legend.getFormSize());
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        float x = content.left;
        float bottom = getHeight() - getPaddingBottom() - dp(4);
        for (DataSet<?> set : sets) {
            if (form > 0) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, bottom - form, x + form, bottom, paint);
                x += form + dp(4);
            }
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x, bottom - paint.descent(), paint);
            x += paint.measureText(set.getLabel()) + dp(12);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || data.getBarData() == null) {
            return super.onTouchEvent(event);
        }
        // Only a down followed by an up is handled, so there is no dragging or double-tap zoom as
        // in MPAndroidChart's touch listener. An up over a bar highlights it however far the
        // finger moved in between.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightBarAt(event.getX(), event.getY());
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void highlightBarAt(float touchX, float touchY) {
        BarData barData = data.getBarData();
        float half = barData.getBarWidth() / 2f;
        BarDataSet hitSet = null;
        int hitIndex = -1;
        for (BarDataSet set : barData.getDataSets()) {
            if (!set.isHighlightEnabled()) {
                continue;
            }
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                float x = entries.get(i).getX();
                if (touchX >= px(x - half) && touchX <= px(x + half) && content.contains(touchX, touchY)) {
                    hitSet = set;
                    hitIndex = i;
                }
            }
        }
        if (hitSet == highlightedSet && hitIndex == highlightedIndex) {
            hitSet = null;
            hitIndex = -1;
        }
        highlightedSet = hitSet;
        highlightedIndex = hitIndex;
        invalidate();
    }
}
