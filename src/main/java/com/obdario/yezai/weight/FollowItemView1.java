/*
 * Draws a follow button with no animation. State changes only swap which label is visible and the
 * background, using follow_bg_shap when followed and follow_bg_shap3 when not. isFollow is shared
 * by setIsFollow, followSwitch and the click handler. followSwitch updates the views and then
 * calls its listener's onEnd at once, inside the same call.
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

public class FollowItemView1 extends LinearLayout {
    private float mTextSize;
    private int mTextColor;
    private int mUnTextColor;
    /**
     * Current state. The attribute constructor reads it from index 0 of the FollowItemView1
     * styleable, followSwitch flips it, and clicks report it.
     */
    private boolean isFollow = false;
    private View itemView;
    private View btn_layout;
    private TextView tv_unfollow;
    private ImageView img_unFollow;
    private View unfollow_layout;
    private TextView tv_follow;


    private Context mContext;

    public FollowItemView1(Context context) {
        super(context);
        mContext = context;
        InitView();
    }

    public FollowItemView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        InitView();
        Resources resources = getResources();
        // Reads initial state, text colour, text size and unfollowed text colour from indices 0 to
        // 3. The size fallback 11 is in raw pixels.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FollowItemView1);
        mUnTextColor = ta.getColor(3, resources.getColor(R.color.color_FF8489));
        mTextColor = ta.getColor(1, resources.getColor(R.color.color_444444));
        mTextSize = ta.getDimension(2, 11);
        isFollow = ta.getBoolean(0, false);
        LogUtil.e("mTextSize = " + mTextSize + " , isFollow = " + isFollow);

        tv_unfollow.getPaint().setTextSize(mTextSize);
        tv_follow.getPaint().setTextSize(mTextSize);
        tv_follow.setTextColor(mTextColor);
        tv_unfollow.setTextColor(mUnTextColor);
        // The unfollowed icon is replaced with ic_follow1 only in this constructor. The other two
        // constructors keep the layout's own image.
        img_unFollow.setImageResource(R.mipmap.ic_follow1);

        // Applies the initial state with the same view changes setIsFollow makes.
        if (isFollow) {
            tv_follow.setVisibility(VISIBLE);
            unfollow_layout.setVisibility(INVISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap);
        } else {
            tv_follow.setVisibility(INVISIBLE);
            unfollow_layout.setVisibility(VISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap3);
        }

        ta.recycle();
    }

    /**
     * Only inflates. No attributes are read, so isFollow stays false and the text keeps the
     * layout's styling.
     */
    public FollowItemView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        InitView();
    }


    private void InitView() {
        // Uses the same layout as FollowItemView, but never looks up its animation views, so they
        // stay as the layout defines them.
        View view = View.inflate(getContext(), R.layout.view_item_follow, this);
        this.itemView = view.findViewById(R.id.item_layout);
        this.btn_layout = view.findViewById(R.id.btn_layout);
        this.unfollow_layout = view.findViewById(R.id.unFollow_layout);
        this.tv_unfollow = view.findViewById(R.id.tv_unfollow);
        this.img_unFollow = view.findViewById(R.id.img_unFollow);
        this.tv_follow = view.findViewById(R.id.tv_follow);

    }

    public boolean isFollow() {
        return isFollow;
    }

    /**
     * Sets the state directly. There is no listener call, unlike followSwitch.
     */
    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
        LogUtil.e("**************************动画开始中");

        if (isFollow) {
            tv_follow.setVisibility(VISIBLE);
            unfollow_layout.setVisibility(INVISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap);
        } else {
            tv_follow.setVisibility(INVISIBLE);
            unfollow_layout.setVisibility(VISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap3);
        }
        requestLayout();
    }



    /**
     * Flips the state and redraws at once. Example: isFollow false becomes true, tv_follow shows
     * with follow_bg_shap, then onEnd runs before this method returns.
     */
    public void followSwitch(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
        isFollow = !isFollow;
        if (isFollow) {
            tv_follow.setVisibility(VISIBLE);
            unfollow_layout.setVisibility(INVISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap);
        } else {
            tv_follow.setVisibility(INVISIBLE);
            unfollow_layout.setVisibility(VISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap3);
        }

        // The listener is stored but only ever called here, synchronously. A null listener is
        // simply skipped.
        if (onBackListener != null) {
            onBackListener.onEnd();
        }

        requestLayout();
    }


    public void setOnFollowClickListener(OnItemClickListener onClick) {
        this.btn_layout.setOnClickListener(view -> {
            if (onClick != null) {
                if (KeyboardUtil.isFastDoubleClick()) return;
                // Reports the state before any switch. The caller decides whether to call
                // followSwitch. Fast repeat taps are dropped by KeyboardUtil.isFastDoubleClick.
                onClick.OnClickFollow(isFollow);
            }
        });
    }


    private OnBackListener onBackListener;

    public interface OnBackListener {
        void onEnd();
    }

    public interface OnItemClickListener {
        void OnClickFollow(boolean isFollow);
    }
}
