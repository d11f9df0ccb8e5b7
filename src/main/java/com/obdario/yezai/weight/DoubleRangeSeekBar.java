/*
 * Draws a horizontal two-thumb range selector: a rounded grey track, a coloured segment between
 * two bitmap thumbs, and the thumbs themselves. Sizes and colours come from styled attributes at
 * construction. onMeasure fixes the track width and resets both thumbs to the ends, and onDraw
 * paints from the shared thumb X positions. Touch drags update those positions and turn them into
 * values between min and max for the registered listener. setleftSeekBar and setRightSeekBar place
 * a thumb from a value using the same mapping.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.LogUtil;

public class DoubleRangeSeekBar extends View {

    private Bitmap seekBarLeftBmp;
    private Bitmap seekBarRightBmp;
    private int bmpWidth;               //滑动条图片
    private int bmpHeight;              //滑动条图片
    /**
     * Holds the x at which the left thumb bitmap is drawn, which is its left edge; onDraw adds
     * bmpWidth/2 to reach its middle.
     */
    private float LeftBarCenterX;       //小圆心的X坐标
    /**
     * Left edge of the right thumb bitmap, used the same way as LeftBarCenterX.
     */
    private float rightBarCenterX;       //小圆心的X坐标
    private float lineHeight = 12;   //线的高度
    private int inRangeColor = 0xfffe9398;  //范围内线的颜色
    private int outRangeColor = 0xffdedede; //范围外线的颜色
    private boolean isLeftMoving = false;  //是否正在移动
    private boolean isRightMoving = false;  //是否正在移动

    /**
     * Replaced by the measured width in onMeasure; 400 applies only before the first measure.
     */
    private int barWidth = 400;    //实际控件的宽度，小圆心移动范围
    private int bmpStart = 0;  //小圆心开始X坐标
    /**
     * Furthest x for the right thumb's left edge, which keeps its bitmap inside the view;
     * onMeasure recomputes it as barWidth - bmpWidth.
     */
    private int bmpEnd = barWidth; //小圆心结束X坐标

    /**
     * Overwritten in initAttrs, where a missing attribute gives 100 for max and 0 for min.
     */
    private int max = 10;       //最大值
    private int min =0;

    public DoubleRangeSeekBar(Context context) {
        this(context, null);
    }

    public DoubleRangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);

    }

    //初始化属性
    private void initAttrs(Context context, AttributeSet attrs) {
        //获取自定义属性和默认值
        TypedArray tArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DoubleRangeSeekBar, 0, 0);
        // Indices are positions in the DoubleRangeSeekBar styleable array, and each second
        // argument is the fallback used when the attribute is absent.
        lineHeight = tArray.getDimension(2, lineHeight);
        seekBarLeftBmp = BitmapFactory.decodeResource(getResources(), tArray.getResourceId(1, 0));
        seekBarRightBmp = BitmapFactory.decodeResource(getResources(), tArray.getResourceId(6, 0));
        inRangeColor = tArray.getColor(0, Color.BLACK);
        outRangeColor = tArray.getColor(5, Color.LTGRAY);
        min=tArray.getInteger(4,0);
        max=tArray.getInteger(3,100);
        tArray.recycle();

        // A missing drawable, or one that cannot be decoded, leaves null here, so both thumbs fall
        // back to the bundled seekbar image before its size is read.
        if (null == seekBarLeftBmp) {
            seekBarLeftBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_search_seekbar_bg);
        }
        if (null == seekBarRightBmp) {
            seekBarRightBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_search_seekbar_bg);
        }
        // Both thumbs are laid out with the left bitmap's size; the right bitmap's own size is not
        // used.
        bmpWidth = seekBarLeftBmp.getWidth();
        bmpHeight = seekBarLeftBmp.getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Measuring resets both thumbs to the ends of the track, so positions set through
        // setleftSeekBar or setRightSeekBar before this runs are replaced.
        barWidth = width ;
        bmpStart =  0;
        bmpEnd = barWidth - bmpWidth;

        LeftBarCenterX = 0;
        rightBarCenterX = bmpEnd;
    }


    //计算控件的宽度，任何模式下都取测量规格给出的宽度
    private int measureWidth(int widthMeasureSpec) {
        int result;

        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        // Every mode returns specSize, so the view takes the full width it is offered.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }else {
            //WRAP_CONTENT模式下，取最大宽度
            result = Math.min(specSize, specSize);
        }
        return result;
    }

    //计算控件的高度，考虑wrap_content
    private int measureHeight(int heightMeasureSpec) {
        // Height is the thumb bitmap height, shrunk only under AT_MOST; an EXACTLY height is not
        // applied.
        int result = bmpHeight;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineHeight);
        paint.setColor(outRangeColor);
        // Grey full track, centred on half the bitmap height, running from the middle of the left
        // thumb at rest to the middle of the right thumb at bmpEnd.
        RectF rectF= new RectF(bmpWidth/2, (bmpHeight)/2-lineHeight/2, (barWidth-bmpWidth/2),(bmpHeight)/2+lineHeight/2);
        canvas.drawRoundRect(rectF,lineHeight/2, lineHeight/2, paint);

        paint.setColor(inRangeColor);
        // Coloured segment between the two thumb middles; it is drawn after the grey track so it
        // covers it.
        rectF= new RectF((bmpWidth/2 +LeftBarCenterX), (bmpHeight)/2-lineHeight/2, (rightBarCenterX+bmpWidth/2),(bmpHeight)/2+lineHeight/2);
        canvas.drawRoundRect(rectF,lineHeight/2, lineHeight/2, paint);


        Paint bitPaint = new Paint();
        // Thumbs are drawn last so they sit above both tracks, top-aligned at y 0.
        canvas.drawBitmap(seekBarLeftBmp, LeftBarCenterX, 0, bitPaint);
        canvas.drawBitmap(seekBarRightBmp, rightBarCenterX, 0, bitPaint);


        int circleRaiuds = bmpWidth/2;
        Paint circlePaint = new Paint();
    }

    //仿拖拽事件，修改当前位置并回调监听
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // 当前的位置
        float px = event.getX();


        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                float py = event.getY();
                //在小圆圈中
                //与滑块的距离小于图片宽度
                int leftDistance = (int)(Math.abs(px -LeftBarCenterX));
                // A press within one bitmap width of a thumb's left edge grabs that thumb; when
                // the thumbs are that close together, one press can set both flags.
                if (leftDistance < bmpWidth ) {
                    //表示点击在圆心上,正在滑动
                    isLeftMoving = true;
                }

                int rightDistance = (int)(Math.abs(px -rightBarCenterX));
                if (rightDistance < bmpWidth) {
                    //表示点击在圆心上,正在滑动
                    isRightMoving = true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Each thumb must stay at least three quarters of a bitmap width away from the
                // other (integer maths: a bmpWidth of 40 gives 30). A move outside these limits
                // leaves the thumb where it was.
                if (isLeftMoving && px >= bmpStart && px < (rightBarCenterX-bmpWidth*3/4)) {
                    LeftBarCenterX = px;
                }
                if (isRightMoving&& px > (LeftBarCenterX+bmpWidth*3/4) && px < bmpEnd) {
                    rightBarCenterX = px;
                }

                float radium = bmpWidth;

                // Mapping from x to value: with barWidth 400, bmpWidth 40, min 0 and max 10,
                // lineSpace is 40 + 20 = 60, realLineWidth is 400 - 120 = 280, num is 11 and
                // itemWidth is about 25.45.
                float lineSpace = radium +bmpWidth/2;   //前后预留一定的空间
                float realLineWidth = barWidth-2*lineSpace;   //实际的线宽
                int num = max - min + 1;  //坐标点的个数
                float itemWidth = realLineWidth/num;   //每个坐标的实际宽度
                LogUtil.e("emptyWidth =" + lineSpace + " , realWidth = " + realLineWidth + " , num = " + num + " , itemWidth = " + itemWidth + " , " +
                        "[ " + LeftBarCenterX + " , " + rightBarCenterX + " ]") ;

                if (null != onRangeChangedListener) {

                        float startLeft =LeftBarCenterX;
                        float startRight =rightBarCenterX;
                        float tm;
                        float leftValue;
                        float rightValue;
                        // The value origin is lineSpace - bmpWidth/2, which is 40 in the example.
                        // A left x of 91 gives (91 - 40) / 25.45, about 2.0, and an x below 40
                        // reports -1.
                        if(startLeft<(lineSpace-bmpWidth/2)){
                            leftValue = -1;  //表示左边超出范围
                        }else{
                            tm = startLeft -(lineSpace-bmpWidth/2);
                            leftValue = tm / itemWidth + min;
                        }

                        // A right x above realLineWidth + lineSpace - bmpWidth/2, which is 320 in
                        // the example, reports -1, even though the thumb itself can move on
                        // towards bmpEnd at 360.
                        if(startRight>(realLineWidth+lineSpace-bmpWidth/2)){
                            rightValue = -1 ;  //表示右边超出范围
                        }else {
                            tm = startRight - (lineSpace - bmpWidth / 2);
                            rightValue = tm / itemWidth + min;
                        }
                        // Values are reported as fractions, not snapped to whole steps, and are
                        // sent on every move event, even when neither thumb moved.
                        onRangeChangedListener.onRangeChanged(leftValue,rightValue);

                }
                postInvalidate();

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling drops both grabs, so later moves do nothing until a new
                // press lands near a thumb.
                isLeftMoving = false;
                isRightMoving = false;
                postInvalidate();
                break;
            default:
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    private OnRangeChangedListener onRangeChangedListener;
    /**
     * Only one listener is kept; a new one replaces the previous one, and null stops the
     * callbacks.
     */
    public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener1) {
        onRangeChangedListener = onRangeChangedListener1;
    }

    public  interface OnRangeChangedListener {
        void onRangeChanged(float leftValue, float rightValue);
    }


    //参数确定以后，当使用具体的控件时，点击某个点需要定位到指定的位置
    public void setleftSeekBar(int num){
        float radium = bmpWidth;

        float lineSpace = radium +bmpWidth/2;   //前后预留一定的空间
        float realLineWidth = barWidth-2*lineSpace;   //实际的线宽
        int number = max - min + 1;  //坐标点的个数
        float itemWidth = realLineWidth/number;   //每个坐标的实际宽度
        LogUtil.e("emptyWidth =" + lineSpace + " , realWidth = " + realLineWidth + " , num = " + number + " , itemWidth = " + itemWidth + " , " +
                "[ " + LeftBarCenterX + " , " + rightBarCenterX + " ]") ;
        float startMove = lineSpace -bmpWidth/2;
        // This is the inverse of the mapping in onTouchEvent: with the example sizes, num 3 puts
        // the left edge at 40 + 3 * 25.45, about 116. The result is not limited to the track or
        // kept apart from the right thumb.
        LeftBarCenterX = startMove+ (num-min) * itemWidth;
        postInvalidate();

    }
    public void setRightSeekBar(int num){
        float radium = bmpWidth;

        float lineSpace = radium +bmpWidth/2;   //前后预留一定的空间
        float realLineWidth = barWidth-2*lineSpace;   //实际的线宽
        int number = max - min + 1;  //坐标点的个数
        float itemWidth = realLineWidth/number;   //每个坐标的实际宽度
        LogUtil.e("emptyWidth =" + lineSpace + " , realWidth = " + realLineWidth + " , num = " + number + " , itemWidth = " + itemWidth + " , " +
                "[ " + LeftBarCenterX + " , " + rightBarCenterX + " ]") ;
        float startMove =  lineSpace -bmpWidth/2;
        // Uses the same mapping as setleftSeekBar, applied to the right thumb; it depends on
        // barWidth, so it matches the real layout only after onMeasure has run.
        rightBarCenterX = startMove + (num-min)* itemWidth;
        postInvalidate();

    }
}
