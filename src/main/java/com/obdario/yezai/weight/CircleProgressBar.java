/*
 * Draws a filled disc inside a background ring, plus a progress arc that sweeps clockwise from
 * twelve o'clock in proportion to mProgress out of 100. Two flags pick the colours. startRunning
 * sets isRunning and clears isDefut, while stopRunning clears isRunning only, so the view moves
 * from the default look to the running look and then to a third stopped look without returning to
 * the first. Each setter just stores state and schedules a redraw, and onDraw recomputes the
 * centre and colours on every pass.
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
import android.view.View;

import com.obdario.yezai.R;

public class CircleProgressBar extends View {
	private int mXCenter;
	private int mYCenter;
	private int mTotalProgress = 100; //进度最大值
	private int mProgress; //当前进度

	private float mRingRadius; //圆圈半径
	private float mStrokeWidth; //圆圈宽度
	private float mRadius; //实心圆半径
	private float mTxtHeight; //字的高度
	private float mTxtWidth; //字的长度

	private Paint mCirclePaint; //实心圆
	private Paint mRingPaint; //进度圈
	private Paint mRingPaint1; //背景圈

	private boolean isRunning = false;
	private boolean isDefut = true;
	private Paint mTextPaint; //字的笔

	private Bitmap drawBitmapPlay;

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs);
		initVariable();
	}

	//获取自定义属性
	private void initAttrs(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.CircleProgressBar, 0, 0);

		// Attributes are read by position in R.styleable.CircleProgressBar, and the fallbacks are
		// raw pixels.
		mRadius = typedArray.getDimension(1,80);
		mStrokeWidth = typedArray.getDimension(3,10);
		drawBitmapPlay  = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_record_pre);
		// The ring's centre line sits half a stroke outside the disc, e.g. radius 80 and stroke 10
		// give 85, so the stroke spans 80 to 90 and touches the disc edge.
		mRingRadius = mRadius + mStrokeWidth / 2;
		typedArray.recycle();
	}

	//初始化画笔
	private void initVariable() {
		isDefut = true;
		//实心圆
		mCirclePaint = new Paint();
		mCirclePaint.setAntiAlias(true); //设置画笔为抗锯齿
		mCirclePaint.setStyle(Paint.Style.FILL);

		//进度圆圈
		mRingPaint = new Paint();
		mRingPaint.setAntiAlias(true);

   		mRingPaint.setStyle(Paint.Style.STROKE); //设置空心
		mRingPaint.setStrokeWidth(mStrokeWidth); //设置圆环的宽度

		//背景圆圈
		mRingPaint1 = new Paint();
		mRingPaint1.setAntiAlias(true);
		mRingPaint1.setStyle(Paint.Style.STROKE); //设置空心
		mRingPaint1.setStrokeWidth(mStrokeWidth); //设置圆环的宽度
	}


	@Override
	protected void onDraw(Canvas canvas) {
		// The centre is taken from the current size on each draw, so the shapes stay centred after
		// any resize.
		mXCenter = getWidth() / 2;
		mYCenter = getHeight()/ 2;
		if (isRunning){
			mCirclePaint.setColor(Color.parseColor("#A8FFFFFF"));
			mRingPaint1.setColor(Color.parseColor("#A8FFFFFF"));
		}else if (isDefut){
			mCirclePaint.setColor(Color.parseColor("#FFFD686E"));
			mRingPaint1.setColor(Color.parseColor("#FFFFFFFF"));
		}else{
			mCirclePaint.setColor(Color.parseColor("#FFFFFFFF"));
			mRingPaint1.setColor(Color.parseColor("#A8FFFFFF"));
		}

		mRingPaint.setColor(Color.parseColor("#FFFD686E"));
		//画实心圆
			canvas.drawCircle(mXCenter, mYCenter, mRadius, mCirclePaint);

		//画背景圆圈
		RectF mRectF1 = new RectF();
		mRectF1.left = mXCenter - mRingRadius; //左上角x
		mRectF1.top = mYCenter - mRingRadius;  //左上角y
		mRectF1.right = mXCenter - mRingRadius + mRingRadius * 2; //右下角x
		mRectF1.bottom = mYCenter - mRingRadius + mRingRadius * 2; //右下角y
		// 绘制圆圈，进度条背景
		canvas.drawArc(mRectF1, -90, 360, false, mRingPaint1);

		//画进度圆圈
		if (mProgress > 0) {
			//圆弧，画出进度
			//绘制的圆为正方形，n * n
			RectF mRectF = new RectF();
			mRectF.left = mXCenter - mRingRadius; //左上角x
			mRectF.top = mYCenter - mRingRadius;  //左上角y
			mRectF.right = mXCenter - mRingRadius + mRingRadius * 2; //右下角x
			mRectF.bottom = mYCenter - mRingRadius + mRingRadius * 2; //右下角y

			// 绘制圆弧，即进度条
			canvas.drawArc(mRectF, -90, ((float) mProgress / mTotalProgress) * 360, false, mRingPaint);

			// The bitmap is centred by subtracting half its size and appears only while running
			// with progress above zero.
			if (isRunning){
				float left = mXCenter -drawBitmapPlay.getWidth()/2;
				float top = mYCenter -drawBitmapPlay.getHeight()/2;
				canvas.drawBitmap(drawBitmapPlay, left, top, mRingPaint);
			}
		}
	}

	public void setProgress(int progress) {
		mProgress = progress;
		postInvalidate(); //通知GUI主线程刷新界面
	}

	public boolean isRunning(){
		return isRunning;
	}


	public void startRunning(){
		isRunning = true;
		isDefut = false;
		postInvalidate();
	}

	public void stopRunning(){
		isRunning = false;
		postInvalidate();
	}

}
