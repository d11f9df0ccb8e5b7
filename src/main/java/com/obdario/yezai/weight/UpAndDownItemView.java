/*
 * Shows a title stacked above a value text, with an optional badge image. The two-argument
 * constructor styles both texts from XML attributes (color, size, bold) and sets the badge
 * visibility. The setTitle, setText and showIsNew overloads later change the same views and copy
 * what they apply into the m-prefixed fields.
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
import android.widget.TextView;

import com.obdario.yezai.R;

public class UpAndDownItemView extends LinearLayout {


    private TextView titleView;
    private TextView textView;
    private ImageView image_new;
    private LinearLayout itemView;
    private Context mContext;
    private View mParent;

    private String mTitle;
    private int mTitleColor;
    private float mTitleSize;

    private String mText;
    private int mTextColor;
    private float mTextSize;

    private boolean isNew;

    public UpAndDownItemView(Context context) {
        super(context);
        InitView();
    }

    public UpAndDownItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        InitView();
    }

    /**
     * Only this constructor reads attributes and stores the context; the other two only inflate
     * the layout.
     */
    public UpAndDownItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        InitView();
        Resources res = getResources();
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.UpAndDownItemView);

        // When an attribute is absent, colors fall back to R.color.black and sizes to 13.
        // getDimension returns pixels, so the size default is 13 px, not 13 sp.
        mTitleColor = ta.getColor(R.styleable.UpAndDownItemView_title_textColor, res.getColor(R.color.black));
        mTitleSize = ta.getDimension(R.styleable.UpAndDownItemView_title_textSize, 13f);
        mTitle = ta.getString(R.styleable.UpAndDownItemView_title_name);

        mTextColor = ta.getColor(R.styleable.UpAndDownItemView_text_textColor, res.getColor(R.color.black));
        mTextSize = ta.getDimension(R.styleable.UpAndDownItemView_text_textSize, 13f);
        mText = ta.getString(R.styleable.UpAndDownItemView_text);

        isNew = ta.getBoolean(R.styleable.UpAndDownItemView_isNew, false);

        // The size goes straight onto the Paint in pixels, bypassing TextView.setTextSize and its
        // sp scaling.
        titleView.getPaint().setTextSize(mTitleSize);
        titleView.setTextColor(mTitleColor);
        titleView.setText(mTitle);

        textView.getPaint().setTextSize(mTextSize);
        textView.setTextColor(mTextColor);
        textView.setText(mText);

        // Bold is read from the array and applied once; it is not kept in a field and no setter
        // changes it later.
        if (ta.getBoolean(R.styleable.UpAndDownItemView_isTitleBold, false)) {
            titleView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        if (ta.getBoolean(R.styleable.UpAndDownItemView_isBold, false)) {
            textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        // GONE rather than INVISIBLE, so a hidden badge takes no space in the row.
        if (isNew) {
            image_new.setVisibility(View.VISIBLE);
        } else {
            image_new.setVisibility(View.GONE);
        }

        ta.recycle();
    }


    private void InitView() {
        // Inflates view_item_up_and_down into this layout; title_view, text_view and image_new
        // must exist in it, since the constructor uses them without null checks.
        View v = View.inflate(getContext(), R.layout.view_item_up_and_down, this);
        itemView = (LinearLayout) v.findViewById(R.id.item_layout);
        titleView = (TextView) v.findViewById(R.id.title_view);
        image_new = (ImageView) v.findViewById(R.id.image_new);
        textView = (TextView) v.findViewById(R.id.text_view);
    }

    public void setTitle(String s) {
        this.mTitle = s;
        titleView.setText(s);
        requestLayout();
    }

    /**
     * TextView.setTextSize(int) reads size as sp, unlike the pixel size the constructor sets on
     * the paint. On a density-3 screen at font scale 1, a size of 13 here renders at 39 px, while
     * a 13 px attribute default renders at 13 px.
     */
    public void setTitle(String s, int color, int size) {
        this.mTitle = s;
        this.mTitleColor = color;
        this.mTitleSize = size;
        titleView.setText(s);
        titleView.setTextColor(color);
        titleView.setTextSize(size);
        requestLayout();
    }

    public void setTitle(String s, int color) {
        this.mTitle = s;
        this.mTitleColor = color;
        titleView.setText(s);
        titleView.setTextColor(color);
        requestLayout();
    }

    public void setText(String s) {
        this.mText = s;
        textView.setText(s);
        requestLayout();
    }

    public void setText(String s, int color) {
        this.mText = s;
        this.mTextColor = color;
        textView.setText(s);
        textView.setTextColor(color);
        requestLayout();
    }

    /**
     * The size is read as sp here too, as in setTitle(String, int, int).
     */
    public void setText(String s, int color, int size) {
        this.mText = s;
        this.mTextColor = color;
        this.mTextSize = size;
        textView.setText(s);
        textView.setTextColor(color);
        textView.setTextSize(size);
        requestLayout();
    }

    /**
     * Same visibility rule as the constructor: true shows the badge, and false removes it from the
     * layout.
     */
    public void showIsNew(boolean isNew) {
        this.isNew = isNew;
        if (isNew) {
            image_new.setVisibility(View.VISIBLE);
        } else {
            image_new.setVisibility(View.GONE);
        }
        requestLayout();
    }

}
