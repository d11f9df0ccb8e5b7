package com.obdario.yezai.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.obdario.yezai.R;

/**
 * An ImageView that shows its image cropped to a circle (centre crop), over an optional fill
 * colour and under an optional border ring. XML attributes (styleable CircleImageView):
 * civ_border_width, civ_border_color, civ_border_overlay (true draws the ring over the image's
 * edge, false shrinks the image inside it) and civ_fill_color (drawn behind transparent parts).
 * Any drawable works, including Glide's placeholders and transitions, because the view draws
 * normally and then clears everything outside the circle.
 */
public class CircleImageView extends ImageView {

    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    private static final int DEFAULT_FILL_COLOR = Color.TRANSPARENT;
    private static final boolean DEFAULT_BORDER_OVERLAY = false;

    private int mBorderWidth = DEFAULT_BORDER_WIDTH;//边框宽度 px
    private int mBorderColor = DEFAULT_BORDER_COLOR;//边框颜色
    private int mFillColor = DEFAULT_FILL_COLOR;//底色
    private boolean mBorderOverlay = DEFAULT_BORDER_OVERLAY;//边框是否压在图片上

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, DEFAULT_BORDER_WIDTH);
        mBorderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, DEFAULT_BORDER_COLOR);
        mBorderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, DEFAULT_BORDER_OVERLAY);
        mFillColor = a.getColor(R.styleable.CircleImageView_civ_fill_color, DEFAULT_FILL_COLOR);
        a.recycle();
        init();
    }

    private void init() {
        // A round avatar is always filled edge to edge.
        setScaleType(ScaleType.CENTER_CROP);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(mFillColor);
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mMaskPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    public void setBorderColor(int borderColor) {
        if (borderColor == mBorderColor) {
            return;
        }
        mBorderColor = borderColor;
        mBorderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentWidth <= 0 || contentHeight <= 0) {
            return;
        }
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        float radius = Math.min(contentWidth, contentHeight) / 2f;
        float imageRadius = mBorderOverlay ? radius : radius - mBorderWidth;

        // The image is drawn into its own layer, so clearing outside the circle leaves the views
        // below untouched.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        if (mFillColor != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, imageRadius, mFillPaint);
        }
        super.onDraw(canvas);
        mMaskPath.reset();
        mMaskPath.addCircle(cx, cy, Math.max(imageRadius, 0), Path.Direction.CW);
        canvas.drawPath(mMaskPath, mClearPaint);
        canvas.restoreToCount(layer);

        if (mBorderWidth > 0) {
            // The stroke is centred on its path, so the ring ends at the outer radius.
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint);
        }
    }
}
