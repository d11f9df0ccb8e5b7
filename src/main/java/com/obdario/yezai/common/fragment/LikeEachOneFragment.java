/*
 * Shows a centred popup for a mutual like. createInstance stores the match record and a callback;
 * onCreateView inflates and binds the layout, starts the avatar slides and fills content through
 * showContacts. The end of the left slide reveals the heart and the action button.
 * UserData.isVip() decides both the button's label and its tap: VIP users reach onHiClick with the
 * record, others onVipClick. Tapping the action button or the close image dismisses the dialog.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;

public class LikeEachOneFragment extends DialogFragment {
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
    @BindView(R.id.btn_toHi)
    TextView btn_toHi;

    /**
     * Match record that a VIP tap passes to onHiClick; when it is null, showContacts fills no
     * names or avatars.
     */
    private LikeEachOtherBean likeEachOtherBean;
    private View mParent;
    private ItemOnClickListenter itemOnClickListenter;
    private Animation mAnimleft;    //向左平移
    private Animation mAnimRight;   //向右平移
    private Animation mAnimBtnScale;   //按钮缩放

    /**
     * Stores the record and callback in fields, not Bundle arguments, so they exist only on the
     * instance built here.
     */
    public static LikeEachOneFragment createInstance(LikeEachOtherBean likeEachOtherBean, ItemOnClickListenter listenter) {
        LikeEachOneFragment fragment = new LikeEachOneFragment();
        fragment.itemOnClickListenter = listenter;
        fragment.likeEachOtherBean = likeEachOtherBean;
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
        // The style is set before the dialog is built; because it is non-cancelable, back presses
        // and outside taps do not close it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        //设置dialog居中
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centres the dialog and narrows it to the screen width minus 70 dp, e.g. a 1080 px screen
        // where dip2px returns 210 gives 870 px.
        lp.gravity = Gravity.CENTER;
        lp.width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 70);
        window.setAttributes(lp);
    }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mParent = inflater.inflate(R.layout.fragment_like_each_one, container, false);
            ButterKnife.bind(this, mParent);

            mAnimleft = AnimationUtils.loadAnimation(getContext(), R.anim.like_each_other_left);
            mAnimRight = AnimationUtils.loadAnimation(getContext(), R.anim.like_each_other_right);
            // This one scale animation gives the action button its entrance once the slides
            // finish.
            mAnimBtnScale = AnimationUtils.loadAnimation(getContext(), R.anim.vip_last_btn_scale);
            img_head.startAnimation(mAnimleft);
            img_myHead.startAnimation(mAnimRight);
            // Only the left slide has a listener: its start hides the heart, background and
            // button, and its end shows them and scales the button in.
            mAnimleft.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    btn_toHi.setVisibility(View.INVISIBLE);
                    img_love_bg.setVisibility(View.INVISIBLE);
                    an_love.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    an_love.setVisibility(View.VISIBLE);
                    img_love_bg.setVisibility(View.VISIBLE);

                    btn_toHi.setVisibility(View.VISIBLE);
                    btn_toHi.startAnimation(mAnimBtnScale);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            showContacts();
            return mParent;
        }

    private void showContacts() {
        if (likeEachOtherBean != null) {
            //我
            if (likeEachOtherBean.getOneMemberId().equals(UserData.getUserID())) {
                tv_likeName.setText("" + likeEachOtherBean.getTwoNickName());
                GlideUtils.displayImage(getContext(),likeEachOtherBean.getTwoAvatar(),img_head);
            }else {
                tv_likeName.setText("" + likeEachOtherBean.getOneNickName());
                GlideUtils.displayImage(getContext(),likeEachOtherBean.getOneAvatar(),img_head);
            }
            tv_likeInfor.setText(DateUtil.getTimeAgo(DateUtil.dateToTimestamp(likeEachOtherBean.getCreateTime())) + "，ta就给你发送了消息\n尽快回复，不要让关系疏远了");
            //设置头像
            if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())){
                if(UserData.getUser().getSex().equals("0")){//男
                    GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_boy, img_myHead);
                }else {
                    GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_girl, img_myHead);
                }
            }else {
                GlideUtils.displayImage(getContext(), UserData.getUser().getAvatar(), img_myHead);
            }
        }
        // The label is set even without a record and reflects VIP status at view creation; the
        // click handler checks VIP status again at tap time.
        if (UserData.isVip()) {
            btn_toHi.setText("立即私聊");
        } else {
            btn_toHi.setText("解锁所有消息");
        }

    }

    @OnClick({R.id.img_close, R.id.btn_toHi})
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // The action button calls the VIP or non-VIP callback, then dismisses whether or not a
        // callback was given; the close image only dismisses.
        switch (view.getId()) {
            case R.id.btn_toHi:
                if (itemOnClickListenter != null) {
                    if (UserData.isVip()) {
                        itemOnClickListenter.onHiClick(likeEachOtherBean);
                    } else {
                        itemOnClickListenter.onVipClick();
                    }
                }
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    public void show(@NonNull FragmentManager manager) {
            // Uses the class name as the fragment tag.
            show(manager, "LikeEachOneFragment");
        }

        /**
         * Implemented by the host: onHiClick receives the match record for VIP users, and
         * onVipClick is called for everyone else.
         */
        public interface ItemOnClickListenter {
            void onHiClick(LikeEachOtherBean likeEachOtherBean);
            void onVipClick();
        }
    }
