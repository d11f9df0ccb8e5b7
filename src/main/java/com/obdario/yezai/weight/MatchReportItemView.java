/*
 * A selectable report row: an inflated layout with a left image, a text label and a right
 * selection image, inside a container whose background can be toggled. The two-argument
 * constructor applies the styleable text color, size, text, images and background. selectItem
 * later switches the text color and both images between fixed unselected and selected pairs, and
 * sets the background. InitView must run first, since every method works on the views it looks up.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdario.yezai.R;

public class MatchReportItemView extends LinearLayout {
    private LinearLayout match_layout;
    private TextView tv_match_text;
    private ImageView img_match_left;
    private ImageView img_match_select;

    private View mParent;
    private Context mContext;

    private int mTextColor;
    private float mTextSize;
    private String mText;

    private int leftResId;
    /**
     * Fixed pairs used by selectItem: the first of each pair is the unselected image and the
     * second the selected one. Once selectItem is called, they replace any images given through
     * attributes.
     */
    private int leftResId1 = R.drawable.match_report_shap;
    private int leftResId2 = R.drawable.match_report_shap1;

    private int rightResId;
    private int rightResId1 = R.mipmap.img_match_select_;
    private int rightResId2 = R.mipmap.img_match_select;

    private boolean isShowBg;

    public MatchReportItemView(Context context) {
        super(context);
        mContext = context;
        InitView();
    }

    public MatchReportItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        InitView();

        Resources resources = getResources();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MatchReportItemView);

        // Read by position in the MatchReportItemView styleable: 4 is the color (default
        // color_adadad), 5 the size, 3 the text, 1 and 2 the left and right images, and 0 the
        // background flag.
        mTextColor = attributes.getColor(4, resources.getColor(R.color.color_adadad));
        // getDimension returns pixels, and the default 14 is likewise taken as pixels; it is
        // applied through the label's paint as a raw pixel size.
        mTextSize = attributes.getDimension(5, 14);
        mText = attributes.getString(3);

        leftResId = attributes.getResourceId(1, R.drawable.match_report_shap);
        rightResId = attributes.getResourceId(2, R.mipmap.img_match_select_);
        img_match_left.setImageResource(leftResId);
        img_match_select.setImageResource(rightResId);

        isShowBg = attributes.getBoolean(0, false);

        tv_match_text.getPaint().setTextSize(mTextSize);
        tv_match_text.setTextColor(mTextColor);
        tv_match_text.setText(mText);
        showBg(isShowBg);
        attributes.recycle();

    }

    public MatchReportItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Only inflates: no styleable values are read, so text, color and images come from the
        // layout alone.
        InitView();
    }

    private void InitView() {
        View view = View.inflate(getContext(), R.layout.view_item_match_report, this);
        match_layout = view.findViewById(R.id.match_layout);
        tv_match_text = view.findViewById(R.id.tv_match_text);
        img_match_left = view.findViewById(R.id.img_match_left);
        img_match_select = view.findViewById(R.id.img_match_select);
    }


    /*******显示背景********/
    private void showBg(boolean show) {
        isShowBg = show;
        // When false, the background is cleared entirely rather than swapped for another drawable.
        if (show) {
            match_layout.setBackgroundResource(R.drawable.match_report_item_bg);
        } else {
            match_layout.setBackground(null);
        }
    }

    public void showItem(boolean show) {
        // Hiding uses INVISIBLE, so the row keeps its size.
        if (show) {
            tv_match_text.setVisibility(VISIBLE);
            img_match_left.setVisibility(VISIBLE);
            img_match_select.setVisibility(VISIBLE);
        } else {
            tv_match_text.setVisibility(INVISIBLE);
            img_match_left.setVisibility(INVISIBLE);
            img_match_select.setVisibility(INVISIBLE);
        }
    }

    private void setTextColor(int colorId) {
        mTextColor = colorId;
        tv_match_text.setTextColor(colorId);
    }

    private void setLeftImage(boolean isSelect) {
        if (isSelect) {
            img_match_left.setImageResource(leftResId2);
        } else {
            img_match_left.setImageResource(leftResId1);
        }
    }

    private void setRightImage(boolean isSelect) {
        if (isSelect) {
            img_match_select.setImageResource(rightResId2);
        } else {
            img_match_select.setImageResource(rightResId1);
        }
    }

    private void showRightImage(boolean show) {
        img_match_select.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void selectItem(boolean showBg, boolean isSelect) {
        showBg(showBg);
        // Selected uses the toolbar color and the second image of each pair; unselected uses
        // color_adadad and the first. The background is set separately from the selection, so a
        // row can be selected with no background.
        setTextColor(mContext.getResources().getColor(isSelect ? R.color.toolbar : R.color.color_adadad));
        setLeftImage(isSelect);
        setRightImage(isSelect);
    }
}
