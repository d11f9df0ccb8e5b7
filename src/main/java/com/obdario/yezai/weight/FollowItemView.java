/*
 * Draws a follow button that shows either a followed label or an unfollowed label with an icon,
 * and can play two Lottie animations when the state flips. isFollow and isAutoPlay are shared by
 * all methods and the animation callbacks. The setters jump straight to a state. followSwitch
 * flips it, and the heart animation's end callback finishes the switch to followed and tells the
 * listener handed to followSwitch. Clicks only report the current state to the caller, which is
 * expected to call followSwitch itself.
 */
package com.obdario.yezai.weight;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;

public class FollowItemView extends LinearLayout {
    private float mTextSize;
    private int mTextColor;
    private int mUnTextColor;
    /**
     * Current state. followSwitch flips it before any animation runs, so the animation callbacks
     * and click handler read the new value.
     */
    private boolean isFollow = false;
    /**
     * Chooses the followSwitch path. setFollowAutoPlay sets it and setIsFollow clears it. When
     * true, unfollowing restarts both animations looping, and following plays them once.
     */
    private boolean isAutoPlay = false;
    private View itemView;
    private View btn_layout;
    private TextView tv_unfollow;
    private ImageView img_unFollow;
    private View unfollow_layout;
    private TextView tv_follow;
    private LottieAnimationView an_follow;
    /**
     * Only this animation's listener changes the button state. an_follow's listener only logs and
     * re-enables on cancel.
     */
    private LottieAnimationView an_followheart;

    private Context mContext;

    public FollowItemView(Context context) {
        super(context);
        mContext = context;
        InitView();
    }

    public FollowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        isAutoPlay = false;
        InitView();
        Resources resources = getResources();
        // Indices 0 to 3 of the FollowItemView styleable are read as initial state, text colour,
        // text size and unfollowed text colour, in that order.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FollowItemView);
        mUnTextColor = ta.getColor(3, resources.getColor(R.color.color_FF8489));
        mTextColor = ta.getColor(1, resources.getColor(R.color.color_444444));
        // getDimension returns pixels, so the fallback 11 is 11 raw pixels and is passed unscaled
        // to Paint.setTextSize.
        mTextSize = ta.getDimension(2, 11);
        isFollow = ta.getBoolean(0, false);
        LogUtil.e("mTextSize = " + mTextSize + " , isFollow = " + isFollow);

        tv_unfollow.getPaint().setTextSize(mTextSize);
        tv_follow.getPaint().setTextSize(mTextSize);
        tv_follow.setTextColor(mTextColor);
        tv_unfollow.setTextColor(mUnTextColor);
        // Applies the initial state without animation, the same way setIsFollow does, but leaves
        // isAutoPlay false.
        if (isFollow) {
            tv_follow.setVisibility(VISIBLE);
            unfollow_layout.setVisibility(INVISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap);
        } else {
            tv_follow.setVisibility(INVISIBLE);
            unfollow_layout.setVisibility(VISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap1);
        }

        ta.recycle();
    }

    /**
     * Builds the child views only. No styled attributes are read, so colours, size and isFollow
     * keep their defaults until a setter runs.
     */
    public FollowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        InitView();
    }


    private void InitView() {
        // Inflating with this as root attaches the layout directly under this LinearLayout. Every
        // findViewById below depends on that layout's ids.
        View view = View.inflate(getContext(), R.layout.view_item_follow, this);
        this.itemView = view.findViewById(R.id.item_layout);
        this.btn_layout = view.findViewById(R.id.btn_layout);
        this.unfollow_layout = view.findViewById(R.id.unFollow_layout);
        this.tv_unfollow = view.findViewById(R.id.tv_unfollow);
        this.img_unFollow = view.findViewById(R.id.img_unFollow);
        this.tv_follow = view.findViewById(R.id.tv_follow);

        an_follow = view.findViewById(R.id.an_follow);
        an_followheart = view.findViewById(R.id.an_followheart);

        an_follow.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogUtil.e("**************************动画开始");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtil.e("**************************动画结束");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Re-enables the button if this animation is cancelled, for example by setIsFollow
                // or setFollowAutoPlay, so it is not left disabled.
                btn_layout.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Runs the follow transition. On start it hides the icon and, only when isFollow is
        // already true, disables the button and fires onStart. On end it swaps to the followed
        // label and fires onEnd. Example: state false, followSwitch makes it true, the heart plays
        // once, the button is locked until it ends, then tv_follow shows with follow_bg_shap.
        an_followheart.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                img_unFollow.setVisibility(INVISIBLE);
                // A looping play started while unfollowed arrives here with isFollow false, so it
                // only hides the icon and does not lock the button or call the listener.
                if (isFollow) {
                    btn_layout.setEnabled(false);
                    if (onAnimatorListener != null) {
                        onAnimatorListener.onStart();
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                img_unFollow.setVisibility(VISIBLE);
                if (isFollow) {
                    btn_layout.setEnabled(true);
                    an_follow.setVisibility(INVISIBLE);
                    an_followheart.setVisibility(INVISIBLE);
                    tv_follow.setVisibility(VISIBLE);
                    unfollow_layout.setVisibility(INVISIBLE);
                    btn_layout.setBackgroundResource(R.drawable.follow_bg_shap);
                    if (onAnimatorListener != null) {
                        onAnimatorListener.onEnd();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                img_unFollow.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public boolean isFollow() {
        return isFollow;
    }

    /**
     * Sets the state with no transition and turns auto-play off. Following stops and hides both
     * animations. Unfollowing leaves any running animation untouched.
     */
    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
        isAutoPlay = false;
        LogUtil.e("**************************动画开始中");

        if (isFollow) {
            tv_follow.setVisibility(VISIBLE);
            unfollow_layout.setVisibility(INVISIBLE);
            // Cancelling before hiding stops a looping or half-played animation, and an_follow's
            // cancel callback re-enables the button.
            an_follow.cancelAnimation();
            an_followheart.cancelAnimation();
            an_follow.setVisibility(INVISIBLE);
            an_followheart.setVisibility(INVISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap);
        } else {
            tv_follow.setVisibility(INVISIBLE);
            unfollow_layout.setVisibility(VISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap1);
        }
        requestLayout();
    }

    /**
     * Sets the state and turns auto-play on. Unfollowed starts both animations looping from frame
     * 0 behind the unfollowed label. Followed stops and hides them.
     */
    public void setFollowAutoPlay(boolean isFollow) {
        this.isFollow = isFollow;
        isAutoPlay = true;
        if (isFollow) {
            tv_follow.setVisibility(VISIBLE);
            unfollow_layout.setVisibility(INVISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap);
            an_follow.setVisibility(INVISIBLE);
            an_follow.cancelAnimation();
            an_followheart.cancelAnimation();
            an_followheart.setVisibility(INVISIBLE);
        } else {
            an_follow.setVisibility(VISIBLE);
            // setProgress(0) makes each play start from the first frame, not from where an earlier
            // play stopped.
            an_follow.setProgress(0);
            an_follow.loop(true);
            an_follow.playAnimation();
            an_followheart.setVisibility(VISIBLE);
            an_followheart.setProgress(0);
            an_followheart.loop(true);
            an_followheart.playAnimation();

            tv_follow.setVisibility(INVISIBLE);
            unfollow_layout.setVisibility(VISIBLE);
            btn_layout.setBackgroundResource(R.drawable.follow_bg_shap1);
        }
        requestLayout();
    }

    /**
     * Stores the listener the heart callbacks will use and flips isFollow. The next steps depend
     * on the new value and on isAutoPlay. Unfollowing updates the views and calls onEnd at once.
     * Following defers onStart and onEnd to the heart animation's callbacks.
     */
    public void followSwitch(OnAnimatorListener onAnimatorListener) {
        this.onAnimatorListener = onAnimatorListener;
        isFollow = !isFollow;
        if (isAutoPlay) {
            if (isFollow) {
                an_follow.setVisibility(VISIBLE);
                an_follow.setProgress(0);
                // Playing once (no loop) lets the heart animation reach its end callback, which
                // completes the switch to followed.
                an_follow.loop(false);
                an_follow.playAnimation();
                an_followheart.setVisibility(VISIBLE);
                an_followheart.setProgress(0);
                an_followheart.loop(false);
                an_followheart.playAnimation();
            } else {
                an_follow.setVisibility(VISIBLE);
                an_follow.setProgress(0);
                // Unfollowing in auto-play mode restarts the idle loop, then shows the unfollowed
                // label right away.
                an_follow.loop(true);
                an_follow.playAnimation();
                an_followheart.setVisibility(VISIBLE);
                an_followheart.setProgress(0);
                an_followheart.loop(true);
                an_followheart.playAnimation();
                tv_follow.setVisibility(INVISIBLE);
                unfollow_layout.setVisibility(VISIBLE);
                btn_layout.setBackgroundResource(R.drawable.follow_bg_shap1);
                if (onAnimatorListener != null) {
                    onAnimatorListener.onEnd();
                }
            }

        } else {
            if (isFollow) {
                // Without auto-play only the heart plays. The followed label appears when its end
                // callback runs.
                an_followheart.setVisibility(VISIBLE);
                an_followheart.setProgress(0);
                an_followheart.loop(false);
                an_followheart.playAnimation();
            } else {
                // Unfollowing here does not touch the animations; it just swaps the label and
                // background.
                tv_follow.setVisibility(INVISIBLE);
                unfollow_layout.setVisibility(VISIBLE);
                btn_layout.setBackgroundResource(R.drawable.follow_bg_shap1);
                if (onAnimatorListener != null) {
                    onAnimatorListener.onEnd();
                }
            }

        }
        requestLayout();
    }


    public void setOnFollowClickListener(OnItemClickListener onClick) {
        // Replaces any click listener on the button. A null callback makes taps do nothing.
        this.btn_layout.setOnClickListener(view -> {
            if (onClick != null) {
                if (KeyboardUtil.isFastDoubleClick()) return;
                // Passes the state as it is now, before any switch. Fast repeat taps are dropped
                // by KeyboardUtil.isFastDoubleClick.
                onClick.OnClickFollow(isFollow);
            }
        });
    }


    /**
     * Set only by followSwitch. Until then it is null and the heart callbacks skip notification.
     */
    private OnAnimatorListener onAnimatorListener;

    public interface OnAnimatorListener {
        void onStart();

        void onEnd();
    }

    public interface OnItemClickListener {
        void OnClickFollow(boolean isFollow);
    }
}
