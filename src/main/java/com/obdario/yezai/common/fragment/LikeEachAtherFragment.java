/*
 * Shows the mutual-like match popup. createInstance hands in the match record and a callback.
 * onCreateView inflates and binds the layout, starts the two avatar slides and fills names,
 * avatars and the time text through showContacts. The end of the left slide then reveals the heart
 * and both buttons. Taps go through OnViewClick to the callback, which learns only whether the
 * back or the VIP button was hit.
 */
package com.obdario.yezai.common.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.LikeEachOtherBean;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;

/**
 * Full-screen dialog shown when two users like each other. Both avatars slide in from opposite
 * sides, then the heart, the VIP button and the back button appear. The dialog dismisses itself
 * only when the system brings it back after a restart; otherwise the listener has to close it.
 */
public class LikeEachAtherFragment extends DialogFragment {
    @BindView(R.id.tv_likeName)
    TextView tv_likeName;
    @BindView(R.id.tv_likeInfor)
    TextView tv_likeInfor;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.img_myHead)
    ImageView img_myHead;
    @BindView(R.id.img_love_bg)
    ImageView img_love_bg;
    @BindView(R.id.an_love)
    LottieAnimationView an_love;
    @BindView(R.id.btn_vip)
    TextView btn_vip;
    @BindView(R.id.tv_back)
    TextView tv_back;


    /**
     * Match record from createInstance; when it is null, showContacts sets no name, info text or
     * avatars, so the views keep the layout's defaults.
     */
    private LikeEachOtherBean likeEachOtherBean;
    private View mParent;
    /**
     * Receives tap results; when null, taps on either button do nothing.
     */
    private ItemOnClickListenter onClickListener;
    private Animation mAnimleft;    //向左平移
    private Animation mAnimRight;   //向右平移
    private Animation mAnimBtnScale;   //按钮缩放

    /**
     * Stores the data and callback directly in fields rather than Bundle arguments, so they exist
     * only on the instance built here.
     */
    public static LikeEachAtherFragment createInstance(LikeEachOtherBean likeEachOtherBean, ItemOnClickListenter listener) {
        LikeEachAtherFragment fragment = new LikeEachAtherFragment();
        fragment.likeEachOtherBean = likeEachOtherBean;
        fragment.onClickListener = listener;
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // The style is set in onCreate, before the dialog is built, so the titleless theme
        // applies; setCancelable(false) keeps back presses and outside taps from closing it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DownShowDialog);
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window over the whole screen and makes its background transparent, so only
        // the inflated layout is drawn.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_like_each_other, container, false);
        ButterKnife.bind(this, mParent);
        // The single scale animation loaded here is later started on both buttons, so they grow in
        // step.
        mAnimleft = AnimationUtils.loadAnimation(getContext(), R.anim.like_each_other_left);
        mAnimRight = AnimationUtils.loadAnimation(getContext(), R.anim.like_each_other_right);
        mAnimBtnScale = AnimationUtils.loadAnimation(getContext(), R.anim.vip_last_btn_scale);
        // The avatars slide in opposite directions. Only the left animation gets a listener, so
        // its start and end alone time the hiding and reveal of the other elements.
        img_head.startAnimation(mAnimleft);
        img_myHead.startAnimation(mAnimRight);
        mAnimleft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // INVISIBLE rather than GONE keeps their layout space, so nothing shifts when they
                // reappear.
                btn_vip.setVisibility(View.INVISIBLE);
                img_love_bg.setVisibility(View.INVISIBLE);
                an_love.setVisibility(View.INVISIBLE);
                tv_back.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the left slide ends, the heart art appears and both buttons become visible
                // and play the shared scale animation.
                an_love.setVisibility(View.VISIBLE);
                img_love_bg.setVisibility(View.VISIBLE);

                btn_vip.setVisibility(View.VISIBLE);
                btn_vip.startAnimation(mAnimBtnScale);

                tv_back.setVisibility(View.VISIBLE);
                tv_back.startAnimation(mAnimBtnScale);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Content requests are issued in the same pass as the animations, before the view is
        // returned.
        showContacts();
        return mParent;
    }

    @OnClick({R.id.btn_vip, R.id.tv_back})
    public void OnViewClick(View view) {
        // Drops the tap when KeyboardUtil.isFastDoubleClick() returns true, on top of the
        // debouncing in the generated click listener.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // The flag tells the callback which button was hit: false for the VIP button, true for the
        // back button; neither branch dismisses the dialog.
        switch (view.getId()) {
            case R.id.btn_vip:
                if (onClickListener != null) {
                    onClickListener.onBtnClick(false);
                }
                break;
            case R.id.tv_back:
                if (onClickListener != null) {
                    onClickListener.onBtnClick(true);
                }
                break;
        }
    }

    public void show(@NonNull FragmentManager manager) {
        // Uses the class name as the fragment tag.
        show(manager, "LikeEachAtherFragment");
    }

    private void showContacts() {
        if (likeEachOtherBean != null) {
            LogUtil.e(likeEachOtherBean.toString());
            //设置头像
            if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())){
                if(UserData.getUser().getSex().equals("0")){//男
                    GlideUtils.displayAvatar(img_myHead.getContext(), R.mipmap.ic_head_boy, img_myHead);
                }else {
                    GlideUtils.displayAvatar(img_myHead.getContext(), R.mipmap.ic_head_girl, img_myHead);
                }
            }else {
                GlideUtils.displayImage(img_myHead.getContext(), UserData.getUser().getAvatar(), img_myHead);
            }
            //我
            if (MainApplication.isSelf(likeEachOtherBean.getOneMemberId())) {
                tv_likeName.setText("" + likeEachOtherBean.getTwoNickName());
                if (MainApplication.isAvatarEmpty(likeEachOtherBean.getTwoAvatar())){
                    if(UserData.getUser().getSex().equals("0")){//男
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                    }else {
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                    }
                }else {
                    GlideUtils.displayImage(img_head.getContext(), likeEachOtherBean.getTwoAvatar(), img_head);
                }
            }else {
                tv_likeName.setText("" + likeEachOtherBean.getOneNickName());
                if (MainApplication.isAvatarEmpty(likeEachOtherBean.getOneAvatar())){
                    if(UserData.getUser().getSex().equals("0")){//男
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                    }else {
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                    }
                }else {
                    GlideUtils.displayImage(img_head.getContext(), likeEachOtherBean.getOneAvatar(), img_head);
                }
            }
            // The creation time becomes a timestamp, then a relative-time phrase, followed by a
            // fixed prompt to reply soon.
            tv_likeInfor.setText(DateUtil.getTimeAgo(DateUtil.dateToTimestamp(likeEachOtherBean.getCreateTime())) + "，ta就给你发送了消息\n尽快回复，不要让关系疏远了");
        }
    }

    /**
     * Implemented by the host; isBack is true for the back button and false for the VIP button.
     */
    public interface ItemOnClickListenter {
        void onBtnClick(boolean isBack);
    }
}
