/*
 * A compound row that shows a like button with its count and a comment icon with its count,
 * inflated from one layout into this LinearLayout. Each constructor inflates the children first,
 * and the two-argument one then reads styleable values to set the initial visibility, counts and
 * liked state. The counts and the liked flag live in fields that likeSwitch, setLike, setComment
 * and addCommentNum update together with their TextViews. A Lottie animator listener finishes the
 * liked look once the animation ends. Clicks are only reported to an OnItemClickListener, and
 * changing the state is left to the caller.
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

public class LikeAndCommentItemView extends LinearLayout {

    /**
     * Inner root from the layout; setAllVisibility hides this child rather than the whole view.
     */
    private LinearLayout itemView;
    private Context mContext;

    private View mParent;

    private View like_layout;
    private LottieAnimationView an_like;
    private ImageView img_like;
    private TextView tv_likeNum;

    private ImageView img_comment;
    private TextView tv_commentNum;

    /**
     * Liked state. img_like's selected state follows it, but while a like animation plays it is
     * only applied when the animation ends.
     */
    private boolean isLike = false;
    /**
     * Written only by the attribute constructor; showLikeAndComment applies its arguments without
     * storing them here.
     */
    private boolean isShowLike = true;
    private boolean isShowComment = true;

    /**
     * Counts above 99 display as "99+": 120 shows "99+", while 99 shows "99".
     */
    private int likeNum = 0;
    private int commentNum = 0;

    public LikeAndCommentItemView(Context context) {
        super(context);
        this.mContext = context;
        InitView();
    }

    public LikeAndCommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        InitView();

        Resources resources = getResources();
        // Values are read by position in the LikeItemView styleable. Index 3 and 2 give like and
        // comment visibility, 1 the liked state, and 4 and 0 the two counts. InitView must already
        // have run, because the children it finds are written below.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LikeItemView);

        isShowLike = attributes.getBoolean(3, true);
        isShowComment = attributes.getBoolean(2, true);
        isLike = attributes.getBoolean(1, false);

        likeNum = attributes.getInt(4, 0);
        commentNum = attributes.getInt(0, 0);

        // A hidden section uses GONE so it takes no room. A shown section with a zero count makes
        // its number INVISIBLE, so the icon keeps its place.
        if (isShowLike) {
            like_layout.setVisibility(VISIBLE);
            if (likeNum > 0) {
                tv_likeNum.setVisibility(VISIBLE);
            } else {
                tv_likeNum.setVisibility(INVISIBLE);
            }
        } else {
            like_layout.setVisibility(GONE);
            tv_likeNum.setVisibility(GONE);
        }

        if (isShowComment) {
            img_comment.setVisibility(VISIBLE);
            if (commentNum > 0){
                tv_commentNum.setVisibility(VISIBLE);
            }else{
                tv_commentNum.setVisibility(INVISIBLE);
            }
        } else {
            img_comment.setVisibility(GONE);
            tv_commentNum.setVisibility(GONE);
        }

        tv_likeNum.setText(likeNum>99?"99+":likeNum+"");
        tv_commentNum.setText(commentNum>99?"99+":commentNum+"");
        img_like.setSelected(isLike);

        // Recycled only after the last read, since the TypedArray cannot be used afterwards.
        attributes.recycle();
    }

    public LikeAndCommentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Only inflates: the fields keep their defaults (not liked, both sections shown, counts 0)
        // and no styleable values are read.
        InitView();
    }

    private void InitView() {
        // Inflates with this view as parent, so the layout's views become its children. Every
        // method relies on the references found here, so each constructor calls this before
        // anything else.
        View view = View.inflate(getContext(), R.layout.view_item_like_msg, this);

        itemView = view.findViewById(R.id.item_layout);

        like_layout = view.findViewById(R.id.like_layout);

        an_like = view.findViewById(R.id.an_like);
        img_like = view.findViewById(R.id.img_like);
        tv_likeNum = view.findViewById(R.id.tv_likeNum);

        img_comment = view.findViewById(R.id.img_comment);
        tv_commentNum = view.findViewById(R.id.tv_commentNum);


        // While the animation plays, the static image is hidden. At the end it is shown again, the
        // animation view is hidden, and isLike as it is at that moment becomes the selected state.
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
    }


    public boolean isLike() {
        return isLike;
    }

    /****
     * 点赞切换
     */
    public void likeSwitch() {
        isLike = !isLike;
        // img_like stays disabled until the new state is shown: right away when unliking, or in
        // onAnimationEnd when liking.
        img_like.setEnabled(false);
        if (isLike) {
            an_like.setVisibility(View.VISIBLE);
            an_like.playAnimation();
            likeNum++;
        }else{
            likeNum--;
            img_like.setSelected(isLike);
            img_like.setEnabled(true);
        }

        // The count is clamped at zero, so unliking from 0 leaves 0 with the number hidden.
        if (likeNum > 0) {
            tv_likeNum.setVisibility(VISIBLE);
        } else {
            likeNum = 0;
            tv_likeNum.setVisibility(INVISIBLE);
        }
        tv_likeNum.setText(likeNum>99?"99+":likeNum+"");
        requestLayout();
    }

    /****
     * 设置点赞
     *
     * @param isLike  是否已点赞
     * @param likeNum 点赞数量
     */
    public void setLike(boolean isLike, int likeNum) {
        // No animation plays here; the selected state and the text change immediately.
        this.isLike = isLike;
        this.likeNum = likeNum;

        // A count of zero or less hides the number, and the text is set to "0".
        if (likeNum > 0) {
            tv_likeNum.setVisibility(VISIBLE);
        } else {
            likeNum = 0;
            tv_likeNum.setVisibility(INVISIBLE);
        }
        img_like.setSelected(this.isLike);
        tv_likeNum.setText(likeNum>99?"99+":likeNum+"");
        requestLayout();
    }

    public int getLikeNum() {
        return likeNum;
    }

    /****
     * 设置评论
     * @param commentNum 评论数量
     */
    public void setComment(int commentNum) {
        // Same display rule as likes: zero or less hides the number, and above 99 shows "99+".
        this.commentNum = commentNum;
        if (commentNum > 0) {
            tv_commentNum.setVisibility(VISIBLE);
        } else {
            commentNum = 0;
            tv_commentNum.setVisibility(INVISIBLE);
        }
        tv_commentNum.setText(commentNum>99?"99+":commentNum+"");
        requestLayout();
    }

    /****
     * 设置评论数量+1
     */
    public void addCommentNum() {
        // Adds one, so 99 becomes 100 and displays "99+".
        commentNum++;
        if (commentNum > 0) {
            tv_commentNum.setVisibility(VISIBLE);
        } else {
            commentNum = 0;
            tv_commentNum.setVisibility(INVISIBLE);
        }
        tv_commentNum.setText(commentNum>99?"99+":commentNum+"");
        requestLayout();
    }
    public int getCommentNum() {
        return commentNum;
    }

    /****
     * 显示 点赞 还是 评论 true为显示
     * @param isShowLikes 点赞
     * @param isShowComments 评论
     */
    public void showLikeAndComment(boolean isShowLikes, boolean isShowComments){
        // The current counts decide whether each visible number is VISIBLE or INVISIBLE, following
        // the same rule as the attribute constructor.
        if (isShowLikes) {
            like_layout.setVisibility(VISIBLE);
            if (likeNum > 0) {
                tv_likeNum.setVisibility(VISIBLE);
            } else {
                tv_likeNum.setVisibility(INVISIBLE);
            }
        } else {
            like_layout.setVisibility(GONE);
            tv_likeNum.setVisibility(GONE);
        }

        if (isShowComments) {
            img_comment.setVisibility(VISIBLE);
            if (commentNum > 0){
                tv_commentNum.setVisibility(VISIBLE);
            }else{
                tv_commentNum.setVisibility(INVISIBLE);
            }
        } else {
            img_comment.setVisibility(GONE);
            tv_commentNum.setVisibility(GONE);
        }
        requestLayout();
    }

    public void setOnLikeClickListener(OnItemClickListener onClick) {
        // The like callback receives isLike before any change, because this view does not toggle
        // on click; the caller must call likeSwitch or setLike. With a null listener both handlers
        // are still set but do nothing. Clicks that KeyboardUtil.isFastDoubleClick flags are
        // dropped.
        like_layout.setOnClickListener(view -> {
            if (onClick != null) {
                if (KeyboardUtil.isFastDoubleClick()) return;
                onClick.OnClickLike(isLike);
            }
        });

        img_comment.setOnClickListener(view -> {
            if (onClick != null) {
                if (KeyboardUtil.isFastDoubleClick()) return;
                onClick.OnClickComment();
            }
        });
    }

    public interface OnItemClickListener {
        void OnClickLike(boolean isLike);

        void OnClickComment();
    }

    public void setAllVisibility(int visibility) {
        itemView.setVisibility(visibility);
        requestLayout();
    }
}
