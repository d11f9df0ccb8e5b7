/*
 * Draws a horizontal two-thumb range selector over a track with tick labels 20, 30, 40 and 50, and
 * reports the chosen pair as values from 0 to 60. init derives all pixel geometry from the screen
 * width and the thumb bitmap size. onTouchEvent drags whichever thumb was pressed, snaps it on
 * release to the nearest tick and calls the listener. setRangeChanged places the thumbs from
 * values without calling the listener, and drawing, hit testing and snapping all share the stored
 * thumb positions.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.DisplayUtil;

public class RangeSeekBar extends View {
    private float lineWidth = 20,lineHeight = 20;
    private int textHeight;
    private float textSize = 26;
    private int textColor = 0xFF666666;
    private int inRangeColor = 0xFFFE9398;
    private int outRangeColor = 0xFFDEDEDE;
    private Bitmap lowerBmp,upperBmp;
    /**
     * Left-edge x of each thumb bitmap in pixels, not its centre; the centre is this value plus
     * bmpWidth / 2.
     */
    private int lowerCenterX;
    private int upperCenterX;
    private OnRangeChangedListener onRangeChangedListener;
    private boolean isLowerMoving = false,isUpperMoving = false;
    private int bmpWidth,bmpHeight;
    private int barWidth = 400;  // bar长度；
    private int bmpStart = 0,bmpEnd = 400;
    /**
     * Tick spacing: labels sit at 1, 4, 7 and 10 item widths, so the bar is divided into 11 slots.
     */
    private int itemWidth = barWidth / 11;

    public RangeSeekBar(Context context) {
        super(context);
        init();
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        lowerBmp = BitmapFactory.decodeResource(getResources(),R.mipmap.range_seekbar_bg);
        upperBmp = BitmapFactory.decodeResource(getResources(),R.mipmap.range_seekbar_bg);
        bmpWidth = upperBmp.getWidth();
        bmpHeight = upperBmp.getHeight();
        // Example: a 1080 px screen, 15 dp converting to 45 px and a 60 px thumb give barWidth
        // 1080 - 90 - 30 = 960, bmpStart 30, bmpEnd 930 and itemWidth 87.
        barWidth = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 15) * 2
                - bmpWidth / 2;
        bmpStart = bmpWidth / 2;
        bmpEnd = barWidth - bmpWidth / 2;

        lowerCenterX = bmpStart;
        upperCenterX = bmpEnd;
        // Baseline of the tick labels, textSize below the bottom edge of the thumb.
        textHeight = (int) (bmpHeight + textSize);

        itemWidth = barWidth / 11;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the bar width plus half a thumb at the offered
     * size, and UNSPECIFIED falls back to two thumb widths.
     */
    private int measureWidth(int measureWidth) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureWidth);
        int specSize = MeasureSpec.getSize(measureWidth);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(barWidth + bmpWidth / 2, specSize);
        } else {
            result = bmpWidth * 2;
        }
        return result;
    }

    /**
     * Unless the parent fixes it, the height is the thumb height plus the label baseline, which is
     * two thumb heights plus textSize.
     */
    private int measureHeight(int measureHeight) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureHeight);
        int specSize = MeasureSpec.getSize(measureHeight);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(bmpHeight + textHeight, specSize);
        } else {
            result = bmpHeight + textHeight;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        bmpWidth = upperBmp.getWidth();
        bmpHeight = upperBmp.getHeight();

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        //绘制背景-线
        paint.setStrokeWidth(lineHeight);
        paint.setColor(outRangeColor);
        // The grey track runs from half a thumb right of bmpStart to bmpStart + bmpEnd. It is
        // lineHeight thick and centred on the thumb's middle row.
        canvas.drawRoundRect(new RectF(bmpWidth / 2 + bmpStart, bmpHeight / 2 - lineHeight / 2,
                bmpStart + bmpEnd, bmpHeight / 2 - lineHeight / 2 + lineHeight), lineWidth / 2, lineWidth / 2, paint);

        // 绘制可选择的线条
        paint.setColor(inRangeColor);
        // The coloured segment runs from the lower thumb's centre to the upper thumb's centre,
        // because bmpStart equals half a thumb width. It is drawn over the grey track with square
        // corners.
        canvas.drawRoundRect(new RectF(lowerCenterX + bmpWidth / 2,
                        bmpHeight / 2 - lineHeight / 2, upperCenterX + bmpStart,
                        bmpHeight / 2 - lineHeight / 2 + lineHeight),
                0,
                0,
                paint);

        //绘制滑块
        Paint bmpPaint = new Paint();
        // Bitmaps are drawn with their left edge at the stored x and their top at 0, which is why
        // the hit tests add bmpWidth / 2 to find a thumb's centre.
        canvas.drawBitmap(lowerBmp, lowerCenterX, 0 , bmpPaint);
        canvas.drawBitmap(lowerBmp, upperCenterX, 0, bmpPaint);

        //绘制刻度文字
        Paint txtPaint = new Paint();
        txtPaint.setColor(textColor);
        txtPaint.setTextSize(textSize);
        txtPaint.setAntiAlias(true);
        txtPaint.setStrokeWidth(lineWidth);
        canvas.drawText("20", itemWidth, textHeight, txtPaint);
        canvas.drawText("30", itemWidth * 4, textHeight, txtPaint);
        canvas.drawText("40", itemWidth * 7, textHeight, txtPaint);
        canvas.drawText("50", itemWidth * 10, textHeight, txtPaint);
    }
    /**
     * 外部可调用设置value值
     * */
    public void setRangeChanged(Integer lower,Integer upper){
        // Switching on an Integer unboxes it, so null throws NullPointerException, and any value
        // other than the listed cases leaves that thumb in place. Lower takes 0 to 50 and upper
        // takes 20 to 60, the same values onTouchEvent reports.
        switch (lower){
            case 0:
                lowerCenterX = bmpStart;
                break;
            case 20:
                lowerCenterX = itemWidth ;
                break;
            case 30:
                lowerCenterX = itemWidth *4;
                break;
            case 40 :
                lowerCenterX = itemWidth *7;
                break;
            case 50:
                lowerCenterX = itemWidth *10;
                break;
        }
        switch (upper){
            case 20:
                upperCenterX = itemWidth;
                break;
            case 30:
                upperCenterX = itemWidth*4;
                break;
            case 40:
                upperCenterX = itemWidth*7;
                break;
            case 50:
                upperCenterX = itemWidth*10;
                break;
            case 60:
                upperCenterX = bmpEnd;
        }

        // Only redraws; the listener is not called from here.
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float eX = event.getX();
        Integer lowerNum = 0,upperNum=60;
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                float eY = event.getY();
                //判断手指按到的是不是滑动滑块上
                if (Math.abs(eY - bmpHeight / 2f) > bmpHeight/2){
                    return false;
                }
                //判断当前触摸点是低值滑钮还是高值滑钮
                if (Math.abs(eX - (lowerCenterX + bmpWidth / 2f)) < bmpWidth/2){
                    isLowerMoving = true;
                }if (Math.abs(eX - (upperCenterX + bmpWidth / 2f)) < bmpWidth/2){
                    isUpperMoving = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isLowerMoving){
                    //判断和控制圆的活动区间不能超过另一个圆
                    if (eX >= bmpStart && eX < upperCenterX - bmpWidth){
                        lowerCenterX = (int)eX;
                        postInvalidate();
                    }
                }
                if (isUpperMoving){
                    //判断和控制圆的活动区间不能超过另一个圆
                    if (eX > lowerCenterX + bmpWidth && eX < bmpEnd){
                        upperCenterX = (int)eX;
                        postInvalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isLowerMoving = false;
                isUpperMoving = false;

                //松手后吸附到最近的刻度
                int des2 = itemWidth / 2;
                if (lowerCenterX <= des2){
                    lowerCenterX = bmpStart;
                    lowerNum = 0;
                }else if (lowerCenterX > des2 && lowerCenterX <= des2+itemWidth*2){
                    lowerCenterX = itemWidth;
                    lowerNum = 20;
                }else if (lowerCenterX > des2+itemWidth*2 && lowerCenterX <= des2+itemWidth*5){
                    lowerCenterX = itemWidth*4;
                    lowerNum = 30;
                }else if (lowerCenterX > des2+itemWidth*5 && lowerCenterX <= des2+itemWidth*8){
                    lowerCenterX = itemWidth*7;
                    lowerNum = 40;
                }else if (lowerCenterX > des2+itemWidth*8 && lowerCenterX < barWidth){
                    lowerCenterX = itemWidth*10;
                    lowerNum = 50;
                }

                if (upperCenterX <= des2+itemWidth*2){
                    upperCenterX = itemWidth;
                    upperNum = 20;
                }else if (upperCenterX > des2+itemWidth*2 && upperCenterX <= des2+itemWidth*5){
                    upperCenterX = itemWidth*4;
                    upperNum = 30;
                }else if (upperCenterX > des2+itemWidth*5 && upperCenterX <= des2+itemWidth*8){
                    upperCenterX = itemWidth*7;
                    upperNum = 40;
                }else if (upperCenterX > des2+itemWidth*8 && upperCenterX < des2+itemWidth*10){
                    upperCenterX = itemWidth*10;
                    upperNum = 50;
                }else {
                    upperCenterX = bmpEnd;
                    upperNum = 60;
                }
               // Called on every up or cancel that follows an accepted down, even when neither
               // thumb moved.
               if (onRangeChangedListener != null)
                   onRangeChangedListener.onRangeChanged(lowerNum,upperNum);

                postInvalidate();
                break;
        }
        // Returning true after an accepted down keeps the move and up events coming.
        return true;
    }



    public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
        this.onRangeChangedListener = onRangeChangedListener;
    }

    /**
     * 滑动范围改变接口
     */
    public interface OnRangeChangedListener {
        void onRangeChanged(Integer min,Integer max);
    }
}
