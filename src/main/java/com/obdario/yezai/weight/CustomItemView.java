/*
 * Builds a settings-style row from an inflated layout: optional left icon, title, optional marker
 * image, value text, optional right icon, and optional bottom and top divider lines. Only the
 * two-argument constructor reads XML attributes and applies them. The other constructors inflate
 * the layout and leave it as the layout file defines it. Each public setter updates the cached
 * field and the matching child, then requests a layout, so the row can be changed at runtime after
 * inflation.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.DisplayUtil;

public class CustomItemView extends RelativeLayout {
    private Context mContext;
    /**
     * Starts at 15, but the attribute constructor replaces it with a pixel value; the other
     * constructors never read it.
     */
    private float maginLeft = 15;
    private int mTitleColor;
    private float mTitleSize;
    private String mTitle;
    private int mTextColor;
    private float mTextSize;
    private String mText;
    private boolean isNew;
    private int leftResId;
    private int rightResId;
    private boolean isline;
    private boolean isTopline;
    /**
     * Inset in pixels applied to both ends of whichever divider is shown at construction.
     */
    private float lineLeft;

    private View mParent;
    private RelativeLayout itemView;
    private TextView titleView;
    private TextView textView;
    private ImageView imgLeft,imgRight;
    private ImageView image_new;
    private View line_view;
    private View line_view1;

    /**
     * mContext stays null on this path and no attributes are applied.
     */
    public CustomItemView(Context context) {
        super(context);
        InitView();
    }

    public CustomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        InitView();
        Resources mResources = getResources();

        //获取自定义属性
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomItemView);
        // These are positional indexes into R.styleable.CustomItemView, so reordering its
        // attributes changes which value each read returns. The getDimension defaults are raw
        // pixels, except item_lineLeft and item_maginLeft (10dp and 15dp converted to pixels).
        mTitleColor = mTypedArray.getColor(11, mResources.getColor(R.color.black));
        mTitleSize = mTypedArray.getDimension(12, 13);
        mTitle = mTypedArray.getString(10);
        mTextColor = mTypedArray.getColor(8, mResources.getColor(R.color.black));
        mTextSize = mTypedArray.getDimension(9, 13);
        mText = mTypedArray.getString(7);
        isNew = mTypedArray.getBoolean(5, false);
        isline = mTypedArray.getBoolean(1, true);
        isTopline = mTypedArray.getBoolean(3, false);
        lineLeft = mTypedArray.getDimension(2,DisplayUtil.dip2px(context,10));

        maginLeft = mTypedArray.getDimension(4,DisplayUtil.dip2px(context,15));

        leftResId = mTypedArray.getResourceId(0, 0);
        rightResId = mTypedArray.getResourceId(6, 0);

        // Setting the size on the paint takes pixels directly, matching getDimension, whereas the
        // setters that pass textSize to setTextSize have it read as sp.
        titleView.getPaint().setTextSize(mTitleSize);
        titleView.setTextColor(mTitleColor);
        titleView.setText(mTitle);

        textView.getPaint().setTextSize(mTextSize);
        textView.setTextColor(mTextColor);
        textView.setText(mText);
        // Attribute 13 is a bold flag read inline rather than kept in a field.
        if (mTypedArray.getBoolean(13, false)) {
            titleView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        // getResourceId returns the default 0 when the icon attribute is absent, so 0 means no
        // icon and the view is removed from layout with GONE.
        if (leftResId == 0) {
            imgLeft.setVisibility(GONE);
        } else {
            imgLeft.setVisibility(VISIBLE);
            imgLeft.setImageResource(leftResId);
        }

        // The cast requires title_view's parent in the layout to be a LinearLayout; any other
        // parent type throws here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // maginLeft comes from getDimension, which already returns pixels, and is used as is.
        // When the attribute is unset, it is 15dp converted to pixels.
        params.setMargins(Math.round(maginLeft),0,0,0);
        titleView.setLayoutParams(params);

        if (isNew) {
            image_new.setVisibility(VISIBLE);
        } else {
            image_new.setVisibility(GONE);
        }

        // Dividers use INVISIBLE, so a hidden line still keeps its height in the row, unlike the
        // icons, which use GONE.
        line_view.setVisibility(isline ? View.VISIBLE : View.INVISIBLE);
        if (isline){
            // The inset is applied only when the line is shown now; showLine later toggles
            // visibility without setting margins, so a line enabled at runtime keeps the layout's
            // own margins.
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) line_view.getLayoutParams();
            layoutParams.setMargins(Math.round(lineLeft),0,Math.round(lineLeft),0);
            line_view.setLayoutParams(layoutParams);
        }

        line_view1.setVisibility(isTopline ? View.VISIBLE : View.INVISIBLE);
        if (isTopline){
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) line_view1.getLayoutParams();
            layoutParams.setMargins(Math.round(lineLeft),0,Math.round(lineLeft),0);
            line_view1.setLayoutParams(layoutParams);
        }

        if (rightResId == 0) {
            imgRight.setVisibility(GONE);
        } else {
            imgRight.setVisibility(VISIBLE);
            imgRight.setImageResource(rightResId);
        }

        //注意，TypedArray使用完后要执行recycle。
        mTypedArray.recycle();
    }

    /**
     * attrs goes to the superclass only; none of the custom attributes are applied.
     */
    public CustomItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        InitView();
    }

    private void InitView() {
        View view = View.inflate(getContext(), R.layout.view_item_custom, this);

        itemView = (RelativeLayout) view.findViewById(R.id.item_layout);
        titleView = (TextView) view.findViewById(R.id.title_view);
        image_new = (ImageView) view.findViewById(R.id.image_new);
        textView = (TextView) view.findViewById(R.id.text_view);
        imgLeft = (ImageView) view.findViewById(R.id.image_left);
        imgRight = (ImageView) view.findViewById(R.id.image_right);

        line_view = (View) view.findViewById(R.id.line_view);
        line_view1 = (View) view.findViewById(R.id.line_view1);

    }


    public void setTitle(String title) {
        mTitle = title;
        titleView.setText(mTitle);
        requestLayout();
    }

    /**
     * colorId is passed straight to setTextColor, so it must be a resolved colour value, not a
     * resource id; the same holds for the other colour setters.
     */
    public void setMultiLineTitle(String title,int colorId) {
        mTitle = title;
        titleView.setText(mTitle);
        // Turning single-line off lets a long title wrap; no other setter turns it back on.
        titleView.setSingleLine(false);
        titleView.setTextColor(colorId);
        requestLayout();
    }


    public void setTitle(String title, int colorId, int textSize) {
        mTitle = title;
        mTitleColor = colorId;
        // mTitleSize now holds sp, while the constructor stored pixels in it.
        mTitleSize = textSize;
        titleView.setText(mTitle);
        titleView.setTextColor(mTitleColor);
        titleView.setTextSize(mTitleSize);
        requestLayout();
    }

    public void setTitle(String title, int colorId) {
        mTitle = title;
        mTitleColor = colorId;
        titleView.setText(mTitle);
        titleView.setTextColor(mTitleColor);
        requestLayout();
    }

    public void setText(String text) {
        mText = text;
        textView.setText(text);
        requestLayout();
    }

    public void setText(String text, int colorId) {
        mText = text;
        mTextColor = colorId;
        textView.setText(text);
        textView.setTextColor(colorId);
        requestLayout();
    }

    /**
     * textSize goes through TextView.setTextSize, which treats it as sp, e.g. 13 here renders
     * larger than an attribute default of 13 pixels when the scaled density is above 1.
     */
    public void setText(String text, int colorId, int textSize) {
        mText = text;
        mTextColor = colorId;
        mTextSize = textSize;
        textView.setText(text);
        textView.setTextColor(mTextColor);
        textView.setTextSize(mTextSize);
        requestLayout();
    }

    public void showIsNew(boolean isNew) {
        this.isNew = isNew;
        if (isNew) {
            image_new.setVisibility(VISIBLE);
        } else {
            image_new.setVisibility(GONE);
        }
        requestLayout();
    }

    /**
     * Passing 0 hides the icon with GONE, matching the attribute rule in the constructor.
     */
    public void setLeftSrc(int resId) {
        leftResId = resId;
        if (resId == 0) {
            imgLeft.setVisibility(GONE);
        } else {
            imgLeft.setImageResource(resId);
            imgLeft.setVisibility(VISIBLE);
        }
        requestLayout();
    }

    public void setRightSrc(int resId) {
        rightResId = resId;
        if (resId == 0) {
            imgRight.setVisibility(GONE);
        } else {
            imgRight.setImageResource(resId);
            imgRight.setVisibility(VISIBLE);
        }
        requestLayout();
    }

    public void showLine(boolean isline) {
        this.isline = isline;
        line_view.setVisibility(isline ? VISIBLE : INVISIBLE);
        requestLayout();
    }

    public void showTopLine(boolean isTopline) {
        this.isTopline = isTopline;
        line_view1.setVisibility(isTopline ? VISIBLE : INVISIBLE);
        requestLayout();
    }
}
