/*
 * Shows a publish button built from an inflated layout, with a background and clickability that
 * follow an isPublish flag. The attribute-taking constructor applies the styled text size, the
 * text colour and the starting flag. setIsPublish changes the background later. The click handler
 * reads the flag each time it fires, so turning the flag off drops clicks without removing the
 * listener.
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
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;

public class PublishItemView extends LinearLayout {
    private View mParent;
    private LinearLayout itemView = null;
    private TextView textView = null;
    private ImageView imageView = null;
    private Context mContext = null;
    private int mUnTextColor;
    private int mTextColor;
    private float mTextSize;
    private boolean isPublish = false;

    public PublishItemView(Context context) {
        super(context);
        mContext = context;
        InitView();
    }

    public PublishItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        InitView();
        Resources res = getResources();
        // Attributes are read by their index within the PublishItemView styleable array; both
        // colours fall back to the white colour resource and the flag falls back to false.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PublishItemView);
        mUnTextColor = ta.getColor(3, res.getColor(R.color.white));
        mTextColor = ta.getColor(1, res.getColor(R.color.white));
        // getDimension returns pixels, and the fallback 13 is used as raw pixels; setting it on
        // the paint below keeps it in pixels with no unit conversion.
        mTextSize = ta.getDimension(2, 13);
        isPublish = ta.getBoolean(0, false);
        LogUtil.e("mTextSize = " + mTextSize + " , isPublish = " + isPublish);

        textView.getPaint().setTextSize(mTextSize);
        textView.setText(getContext().getString(R.string.publish));
        textView.setTextColor(mTextColor);
        // Same background choice as setIsPublish; only this constructor applies it, so the other
        // two constructors keep the layout's own background and text.
        if (isPublish) {
            itemView.setBackgroundResource(R.drawable.btn_bg_shap);
        } else {
            itemView.setBackgroundResource(R.drawable.follow_bg_shap2);
        }
        ta.recycle();
    }

    public PublishItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        InitView();
    }

    private void InitView() {
        // Passing this as the root attaches the inflated layout as a child, so the returned view
        // is this and the lookups search its children.
        View view = inflate(getContext(), R.layout.view_item_publish, this);
        itemView = view.findViewById(R.id.item_layout);
        textView = view.findViewById(R.id.text_view);
        imageView = view.findViewById(R.id.image_view);
    }

    public void setText(String text) {
            textView.setText(text);
            requestLayout();
    }

    public void setIsPublish(boolean def) {
        isPublish = def;
        if (isPublish) {
            itemView.setBackgroundResource(R.drawable.btn_bg_shap);
        } else {
            itemView.setBackgroundResource(R.drawable.follow_bg_shap2);
        }
        requestLayout();
    }

    public void setOnPublishClickListener(OnItemClickListener onClick) {
        // The handler goes on the inner item layout, and a second call replaces it. isPublish is
        // read on every click, so later setIsPublish calls enable or disable clicks; a click that
        // KeyboardUtil.isFastDoubleClick flags is dropped.
        itemView.setOnClickListener(v -> {
            if (onClick != null && isPublish) {
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                onClick.OnPublishClick();
            }
        });
    }

    public interface OnItemClickListener {
        void OnPublishClick();
    }
}
