/*
 * Drives the vertical action bar of a video item: avatar, follow button, like with a Lottie burst,
 * recommend with a rising rocket and a one-shot GIF, comment count and menu. Taps never change
 * state here: setOnLikeClickListener forwards them with the current flag. The caller answers with
 * switchLike, switchRecommend, switchFollow or the set methods, which update flag, count and label
 * together. Following starts an Rx countdown whose last tick posts to the Handler built in the
 * instance initializer, which hides the follow button and calls the listener given to
 * switchFollow.
 */
package com.obdario.yezai.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.obdario.yezai.utils.AnimatUtils;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class VideoItemView extends LinearLayout {

    /**
     * Created in the instance initializer, which runs before any constructor body, and bound to
     * the looper of the thread that constructs the view.
     */
    private Handler handler;
    private Context mContext;

    private CircleImageView img_head;
    private ImageView img_follow;
    private ImageView img_like;
    private LottieAnimationView an_like;
    private TextView tv_likeNum;
    private ImageView img_push;
    private GifImageView img_push_gif;
    private TextView tv_recommendNum;
    private TextView tv_commentNum;
    private ImageView img_huojian;
    private ImageView img_menu;
    private Disposable disposable;

    private View mParent;

    private boolean isLike = false;
    private boolean isFollow = false;
    private boolean isRecommend = false;

    private int likeNum = 0;
    private int recommendNum = 0;
    private int commentNum = 0;
    /**
     * Countdown ticks left before the follow button hides; startTimer resets it to 2 on each
     * follow.
     */
    private int mTimer = 3;

    /**
     * Rocket rise distance in pixels; InitView overwrites this initial 92.
     */
    private int moveY = 92;
    /**
     * GIF played once after the rocket rise, and held paused at frame 0 between plays.
     */
    private GifDrawable gifDrawable;

    private OnFollowCompletedListener onFollowCompletedListener;

    public VideoItemView(Context context) {
        super(context);
        mContext = context;
        InitView();
    }

    public VideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        InitView();
    }

    public VideoItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        InitView();
    }

    private void InitView() {
        // Inflates view_item_video under this layout; every id looked up below must be present,
        // because the code after it uses each view without null checks.
        View v = View.inflate(getContext(), R.layout.view_item_video, this);
        img_head = v.findViewById(R.id.img_head);
        img_follow = v.findViewById(R.id.img_follow);
        img_like = v.findViewById(R.id.img_like);
        an_like = v.findViewById(R.id.an_like);
        tv_likeNum = v.findViewById(R.id.tv_likeNum);
        img_push = v.findViewById(R.id.img_push);
        tv_recommendNum = v.findViewById(R.id.tv_pushNum);
        img_push_gif = v.findViewById(R.id.img_push_gif);
        tv_commentNum = v.findViewById(R.id.tv_commentNum);
        img_huojian = v.findViewById(R.id.img_huojian);
        img_menu = v.findViewById(R.id.img_menu);

        // The layout must give img_push_gif a GifDrawable; otherwise the cast and the listener
        // setup below fail.
        gifDrawable = (GifDrawable) img_push_gif.getDrawable();
        // After its single loop, re-enables the recommend button, hides the GIF and rewinds it, so
        // the next gifDrawable.start() plays from the first frame.
        gifDrawable.addAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationCompleted(int loopNumber) {
                img_push.setEnabled(true);
                img_push_gif.setVisibility(View.GONE);
                gifDrawable.seekTo(0);
                gifDrawable.stop();
                gifDrawable.reset();
            }
        });
        // Pause, rewind and a loop count of 1 keep the GIF idle and hidden until moveAnim starts
        // it, and make it stop after one pass.
        gifDrawable.pause();
        gifDrawable.seekTo(0);
        gifDrawable.setLoopCount(1);
        img_push_gif.setVisibility(View.GONE);

        // Hides the static like icon while the Lottie burst plays. At the end it restores the icon
        // with its selected state taken from isLike at that moment, so a toggle made during the
        // burst shows up when it ends.
        an_like.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                img_like.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                img_like.setVisibility(View.VISIBLE);
                an_like.setVisibility(View.INVISIBLE);
                img_like.setSelected(isLike);
                img_like.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The rise distance is DisplayUtil.getImgHeight for the like icon plus DisplayUtil.dip2px
        // of 100. If those return 120 and 300, moveY is 420 and the rocket climbs 420 px.
        moveY = DisplayUtil.getImgHeight(img_like.getContext(), R.mipmap.ic_item_video_like)
                + DisplayUtil.dip2px(img_like.getContext(), 100f);
        LogUtil.e("moveY = " + moveY);
    }

    /**
     * Hides the eight action views but keeps their space; the rocket, Lottie view and GIF are left
     * as they are.
     */
    public void hideAll() {
        img_head.setVisibility(View.INVISIBLE);
        img_follow.setVisibility(View.INVISIBLE);
        img_like.setVisibility(View.INVISIBLE);
        tv_likeNum.setVisibility(View.INVISIBLE);
        img_push.setVisibility(View.INVISIBLE);
        tv_recommendNum.setVisibility(View.INVISIBLE);
        tv_commentNum.setVisibility(View.INVISIBLE);
        img_menu.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the same eight views; the follow button becomes visible even when isFollow is true.
     */
    public void showAll() {
        img_head.setVisibility(View.VISIBLE);
        img_follow.setVisibility(View.VISIBLE);
        img_like.setVisibility(View.VISIBLE);
        tv_likeNum.setVisibility(View.VISIBLE);
        img_push.setVisibility(View.VISIBLE);
        tv_recommendNum.setVisibility(View.VISIBLE);
        tv_commentNum.setVisibility(View.VISIBLE);
        img_menu.setVisibility(View.VISIBLE);
    }

    public void setHeadImg(Object img) {
        GlideUtils.displayAvatar(img_head.getContext(), img, img_head);
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Toggles locally and moves the count by one. From 0 and not liked, it becomes liked with 1
     * and shows "1"; toggling again returns to 0 and the text label. On like, the selected state
     * is applied when the Lottie burst ends; on unlike, it is applied at once.
     */
    public void switchLike() {
        isLike = !isLike;
        if (isLike) {
            likeNum++;
            an_like.setVisibility(View.VISIBLE);
            an_like.playAnimation();
        } else {
            likeNum--;
            img_like.setSelected(isLike);
        }
        tv_likeNum.setText(likeNum > 0 ? (likeNum + "") : "点赞");
        LogUtil.e("likeNum = " + likeNum);
        requestLayout();
    }

    /**
     * Applies a given state with no animation; a count of 0 or below shows the text label instead
     * of a number.
     */
    public void setLike(boolean isLike, int count) {
        this.isLike = isLike;
        this.likeNum = count;
        img_like.setSelected(isLike);
        tv_likeNum.setText((count > 0 ? (count + "") : "点赞"));
        LogUtil.e("likeNum = " + likeNum);
        requestLayout();
    }

    public int getLikeNum() {
        return likeNum;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    /**
     * Only becoming recommended plays the rocket; the selected state and label change at once
     * either way.
     */
    public void switchRecommend() {
        isRecommend = !isRecommend;
        if (isRecommend) {
            recommendNum++;
            moveAnim();
        } else {
            recommendNum--;
        }
        img_push.setSelected(isRecommend);
        tv_recommendNum.setText(recommendNum > 0 ? (recommendNum + "") : "推荐");
        LogUtil.e("recommendNum = " + recommendNum);
        requestLayout();
    }

    public void setRecommend(boolean isRecommend, int count) {
        this.isRecommend = isRecommend;
        this.recommendNum = count;
        img_push.setSelected(isRecommend);
        tv_recommendNum.setText((count > 0 ? (count + "") : "推荐"));
        LogUtil.e("recommendNum = " + recommendNum);
        requestLayout();
    }

    public int getRecommendNum() {
        return recommendNum;
    }

    /**
     * img_push is disabled while the rocket rises, so a second tap cannot start overlapping
     * animation sets.
     */
    private void moveAnim() {
        img_huojian.setVisibility(View.VISIBLE);
        img_push.setEnabled(false);
        // The show phase scales from 0 to 1 over 200 ms while climbing moveY over 600 ms with
        // acceleration, so the set ends after 600 ms.
        final float hideScale = 0, showScale = 1;
        final float translateY = -moveY;
        final ObjectAnimator showTranslationScaleXAnim = ObjectAnimator.ofFloat(img_huojian, "scaleX", hideScale, showScale);
        final ObjectAnimator showTranslationScaleYAnim = ObjectAnimator.ofFloat(img_huojian, "scaleY", hideScale, showScale);
        final ObjectAnimator showTranslationYAnim = ObjectAnimator.ofFloat(img_huojian, "translationY", 0, translateY);
        showTranslationScaleXAnim.setDuration(200);
        showTranslationScaleYAnim.setDuration(200);
        showTranslationYAnim.setDuration(600);

        final AnimatorSet showSet = new AnimatorSet();
        showSet.setInterpolator(new AccelerateInterpolator());
        showSet.play(showTranslationScaleXAnim).with(showTranslationScaleYAnim).with(showTranslationYAnim);

        // The hide phase shrinks X over 200 ms and Y over 160 ms, and only after X ends does it
        // snap translationY back to 0 in 10 ms. The jump home therefore happens while the rocket
        // is scaled to nothing.
        final ObjectAnimator hideTranslationScaleXAnim = ObjectAnimator.ofFloat(img_huojian, "scaleX", showScale, hideScale);
        final ObjectAnimator hideTranslationScaleYAnim = ObjectAnimator.ofFloat(img_huojian, "scaleY", showScale, hideScale);
        final ObjectAnimator hideTranslationYAnim = ObjectAnimator.ofFloat(img_huojian, "translationY", translateY, 0);
        hideTranslationScaleXAnim.setDuration(200);
        hideTranslationScaleYAnim.setDuration(160);
        hideTranslationYAnim.setDuration(10);

        final AnimatorSet hideSet = new AnimatorSet();
        hideSet.play(hideTranslationScaleXAnim).with(hideTranslationScaleYAnim).before(hideTranslationYAnim);
        // Each moveAnim call builds new sets, so this one-shot listener detaches itself and hides
        // the rocket once it is back at its start.
        hideSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                img_huojian.clearAnimation();
                hideSet.removeAllListeners();
                img_huojian.setVisibility(View.GONE);
            }
        });

        // once the rocket has risen, shrink it back and play the gif
        showSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                img_push.setEnabled(true);
                img_huojian.clearAnimation();
                showSet.removeAllListeners();
                hideSet.start();
                img_push_gif.setVisibility(View.VISIBLE);
                gifDrawable.start();
            }
        });

        showSet.start();
    }

    public boolean isFollow() {
        return isFollow;
    }

    /**
     * Stores the listener for the Handler to call when the countdown ends. Unfollowing cancels any
     * pending countdown, so it cannot hide the button afterwards, and shows the button again.
     */
    public void switchFollow(OnFollowCompletedListener followCompletedListener) {
        isFollow = !isFollow;

        this.onFollowCompletedListener = followCompletedListener;
        AnimatUtils.scaleAnim(img_follow, isFollow);
        if (isFollow) {
            startTimer();
        } else {
            if(disposable != null && !disposable.isDisposed()){
                disposable.dispose();
                disposable = null;
            }
            img_follow.setVisibility(View.VISIBLE);
        }

        requestLayout();
    }

    /**
     * Applies follow state directly, with no scale animation, no countdown and no listener call;
     * following hides the button at once.
     */
    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
        if (isFollow) {
            img_follow.setVisibility(INVISIBLE);
        } else {
            img_follow.setVisibility(VISIBLE);
        }
        img_follow.setSelected(isFollow);
        requestLayout();
    }

    public void setCommentNum(int count) {
        this.commentNum = count;
        tv_commentNum.setText((count > 0 ? (count + "") : "评论"));
        requestLayout();
    }

    /**
     * Both step the count by one and reuse setCommentNum, so dropping to 0 or below switches the
     * label back to text.
     */
    public void addCommentNum() {
        commentNum++;
        setCommentNum(commentNum);
    }

    public void subCommentNum() {
        commentNum--;
        setCommentNum(commentNum);
    }

    /**
     * Installs click handlers on all six controls. Each one ignores a tap when onClick is null or
     * KeyboardUtil.isFastDoubleClick() returns true. It passes the state from before any change,
     * e.g. OnClickLike(false) for an item not yet liked.
     */
    public void setOnLikeClickListener(OnItemClickListener onClick) {
        img_head.setOnClickListener(v -> {
            if (onClick != null) {
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                onClick.OnClickPersonal();
            }
        });
        img_like.setOnClickListener(v -> {
            if (onClick != null) {
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                onClick.OnClickLike(isLike);
            }
        });
        img_follow.setOnClickListener(v -> {
            if (onClick != null) {
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                onClick.OnClickFollow(isFollow);
            }
        });
        img_push.setOnClickListener(v -> {
            if (onClick != null) {
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                onClick.OnClickRecommend(isRecommend);
            }
        });
        tv_commentNum.setOnClickListener(v -> {
            if (onClick != null) {
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                onClick.OnClickComment();
            }
        });
        img_menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    if (KeyboardUtil.isFastDoubleClick()) {
                        return;
                    }
                    onClick.OnClickMenu();
                }
            }
        });
    }

    public interface OnItemClickListener {
        void OnClickPersonal();

        void OnClickLike(boolean isLike);

        void OnClickFollow(boolean isFollow);

        void OnClickRecommend(boolean isRecommend);

        void OnClickComment();

        void OnClickMenu();
    }

    /**
     * Restarts the follow countdown, disposing any running one first, so only one subscription at
     * a time can post the message.
     */
    private void startTimer() {
        mTimer = 2;
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }

        // Ticks every second on the main thread. From mTimer 2 the values go 1, 0, -1, so the
        // message is sent on the third tick, about 3 seconds after following, and the subscription
        // then disposes itself.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mTimer--;
                    if (mTimer < 0) {
                        handler.sendMessage(new Message());
                        if(disposable != null && !disposable.isDisposed()){
                            disposable.dispose();
                            disposable = null;
                        }
                    }
                });
    }

    public interface OnFollowCompletedListener {
        void OnCompleted();
    }

    {
        // Ends the follow countdown: notifies the listener from the latest switchFollow call and
        // hides the follow button.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (onFollowCompletedListener != null) {
                    onFollowCompletedListener.OnCompleted();
                }
                img_follow.setVisibility(INVISIBLE);
                requestLayout();
            }
        };
    }

}
