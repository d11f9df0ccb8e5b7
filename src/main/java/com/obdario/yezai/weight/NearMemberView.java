/*
 * Shows one nearby member as an avatar, nickname and distance with a two-stage entrance animation.
 * setData fills the views and marks the item as shown. startAnimBg then plays the background
 * animation on bg_layout. When that animation ends, the other views are revealed, the second
 * animation starts on img_anim and the listener's OnAnimEnd is called. init hides everything and
 * clears the shown flag, so startAnimBg does nothing until setData runs again; after onDestroy
 * drops the animations, startAnimBg starts nothing.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.NearMemberBean;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;

public class NearMemberView extends RelativeLayout {
    private ImageView img_anim, img_head, img_center;
    private TextView tv_name, tv_distance;
    private RelativeLayout bg_layout;
    private Animation  mAnimBg, mAnimBg2, mAnimBg3,mAnim;
    private OnItemClickListener onItemClickListener = null;
    private View mParent;
    private NearMemberBean memberBean;
    /**
     * Set by setData and cleared by init; startAnimBg only animates while it is true.
     */
    private boolean isShow = false;
    private Context mContext;

    public NearMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        InitView();
    }

    public NearMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        InitView();
    }

    public NearMemberView(Context context) {
        super(context);
        this.mContext = context;
        InitView();
    }

    /**
     * Inflates the layout with this view as parent, so the lookups below find its children.
     * bg_layout starts invisible and appears only when the background animation starts.
     */
    private void InitView() {
        View view = View.inflate(mContext, R.layout.view_item_near, this);
        bg_layout = view.findViewById(R.id.bg_layout);
        img_anim = view.findViewById(R.id.img_anim);
        img_head = view.findViewById(R.id.img_head);
        img_center = view.findViewById(R.id.img_center);
        tv_name = view.findViewById(R.id.tv_name);
        tv_distance = view.findViewById(R.id.tv_distance);
        mAnimBg = AnimationUtils.loadAnimation(mContext, R.anim.near_member_bg1);
        mAnim = AnimationUtils.loadAnimation(mContext, R.anim.near_member);
        bg_layout.setVisibility(RelativeLayout.INVISIBLE);
        mAnimBg.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                bg_layout.setVisibility(RelativeLayout.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // The null checks matter because onDestroy sets both animations to null. Cancelling
            // and resetting mAnimBg returns it to its initial state, so the next startAnimBg can
            // replay it.
            public void onAnimationEnd(Animation animation) {
                img_anim.setVisibility(RelativeLayout.VISIBLE);
                tv_name.setVisibility(RelativeLayout.VISIBLE);
                tv_distance.setVisibility(RelativeLayout.VISIBLE);
                img_center.setVisibility(RelativeLayout.VISIBLE);
                if(mAnim!=null){
                    img_anim.startAnimation(mAnim);
                }
               if(onItemClickListener!=null){
                   onItemClickListener.OnAnimEnd();
               }
                if(mAnimBg!=null){
                    mAnimBg.cancel();
                    mAnimBg.reset();
                }
            }
        });

    }

    /**
     * Returns the item to its state before any data. The views become INVISIBLE rather than GONE,
     * so the item keeps its size in the layout.
     */
    public void init(){
        bg_layout.setVisibility(RelativeLayout.INVISIBLE);
        img_anim.setVisibility(RelativeLayout.INVISIBLE);
        img_center.setVisibility(RelativeLayout.INVISIBLE);
        tv_name.setVisibility(RelativeLayout.INVISIBLE);
        tv_distance.setVisibility(RelativeLayout.INVISIBLE);
        isShow = false;
        requestLayout();
    }

    /**
     * item must not be null. An empty nickname or distance is shown as an empty string.
     */
    public void setData(NearMemberBean item){
        memberBean = item;
        isShow = true;
        tv_name.setText(TextUtils.isEmpty(item.getNickname()) ? "":item.getNickname());
        if(MainApplication.isAvatarEmpty(item.getAvatar())) {
            // With no avatar, the default head depends on the logged-in user's sex, so getSex()
            // must not return null. For the user's own entry, sex "0" gives the boy icon and
            // anything else the girl icon; for other members the choice flips, e.g. a user with
            // sex "0" sees others with the girl icon.
            if(MainApplication.isSelf(item.getMemberId()+"")) {
                if(UserData.getUser().getSex().equals("0")){
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy,  img_head);
                }else {
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl,  img_head);
                }
            }else {
                if(UserData.getUser().getSex().equals("0")) {
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                }else {
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                }
            }
        }else{
            GlideUtils.displayAvatar(mContext, item.getAvatar(),img_head);
        }
        tv_distance.setText(!TextUtils.isEmpty(item.getDistance()) ? item.getDistance():"");
        requestLayout();
    }

    /**
     * Plays only between setData and init, and the null check skips it after onDestroy.
     */
    public void startAnimBg(){
        if(isShow){
            if(mAnimBg!=null){
                bg_layout.startAnimation(mAnimBg);
            }
            requestLayout();
        }
    }

    /**
     * The listener is also kept for OnAnimEnd. Head taps are ignored before setData has bound a
     * member, and also when KeyboardUtil reports a fast repeat click.
     */
    public void setClickListener(OnItemClickListener onClick) {
        this.onItemClickListener = onClick;
        img_head.setOnClickListener(view -> {
            if (onClick != null && memberBean!=null) {
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                onClick.OnItemClick(memberBean);
            }
        });
    }

    /**
     * Clears running animations on both animated views and nulls every animation field, so nothing
     * on this item can start animating after this call.
     */
    public void onDestroy() {
        bg_layout.clearAnimation();
        img_anim.clearAnimation();
        if(mAnim!=null) {
            mAnim.cancel();
            mAnim.reset();
            mAnim = null;
        }
        if(mAnimBg!=null) {
            mAnimBg.cancel();
            mAnimBg.reset();
            mAnimBg = null;
        }
        if(mAnimBg2!=null) {
            mAnimBg2.cancel();
            mAnimBg2.reset();
            mAnimBg2 = null;
        }
        if(mAnimBg3!=null) {
            mAnimBg3.cancel();
            mAnimBg3.reset();
            mAnimBg3 = null;
        }

    }

    /**
     * OnItemClick receives the bound member on a head tap; OnAnimEnd fires when the background
     * animation finishes.
     */
    public interface OnItemClickListener {
        public void OnItemClick(NearMemberBean nearMemberBean);
        public void OnAnimEnd();
    }
}
