/*
 * Shows a full-screen, cancelable dialog with three avatar images and a short chain of animations
 * that ends by revealing an action button. createInstance stores two avatar strings and a listener
 * in fields. onCreateView binds the views through ButterKnife, picks each avatar image, then
 * starts the animations. Each image comes from a string, or from a default drawable chosen from
 * the current user's sex value. OnViewClick handles both the close image and the button: either
 * click dismisses, and only the button first notifies the listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;

public class VipFragment extends DialogFragment {

    /**
     * Root view inflated in onCreateView and handed to ButterKnife for binding.
     */
    private View mParent;
    /**
     * Set only by createInstance and may be null, which OnViewClick checks before calling it.
     */
    private ItemOnClickListenter itemOnClickListenter;

    @BindView(R.id.img_close)
    ImageView img_close;

    @BindView(R.id.layout_next)
    LinearLayout layout_next;
    @BindView(R.id.layout_curr)
    LinearLayout layout_curr;
    @BindView(R.id.layout_last)
    LinearLayout layout_last;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.layout_text)
    LinearLayout layout_text;
    @BindView(R.id.btn_vip)
    TextView btn_vip;

    @BindView(R.id.img_next_head)
    ImageView img_next_head;
    @BindView(R.id.img_curr_head)
    ImageView img_curr_head;
    @BindView(R.id.img_last_head)
    ImageView img_last_head;

    /**
     * All four are loaded in onCreateView; mAnimTranslate1 drives the button reveal through its
     * listener, and mAnimBtnScale is started when that animation ends.
     */
    private Animation mAnimTranslate, mAnimScale, mAnimTranslate1, mAnimBtnScale;
    private String lastAvatar, currAvatar;

    /**
     * Values go straight into fields rather than an arguments bundle, so they live only on this
     * instance and are read later in onCreateView.
     */
    public static VipFragment createInstance(String lastAvatar, String currAvatar, ItemOnClickListenter listenter) {
        VipFragment fragment = new VipFragment();
        fragment.itemOnClickListenter = listenter;
        fragment.lastAvatar = lastAvatar;
        fragment.currAvatar = currAvatar;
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
        // setStyle has to run here, before the dialog is created, for the no-title style and the
        // MyDialog theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist once super.onStart has run; setting both dimensions to
        // MATCH_PARENT makes the dialog cover the screen.
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_vip, container, false);
        ButterKnife.bind(this, mParent);

        // img_next_head is filled from currAvatar, the same source as img_curr_head below. When
        // MainApplication.isAvatarEmpty reports it empty, a default drawable is used instead:
        // ic_head_girl when getSex() equals "0", ic_head_boy for any other value.
        if (MainApplication.isAvatarEmpty(currAvatar)) {
            if (UserData.getUser().getSex().equals("0")) {
                GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_girl, img_next_head);
            } else {
                GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_boy, img_next_head);
            }
        } else {
            GlideUtils.displayAvatar(getContext(), currAvatar, img_next_head);
        }
        if (MainApplication.isAvatarEmpty(currAvatar)) {
            if (UserData.getUser().getSex().equals("0")) {
                GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_girl, img_curr_head);
            } else {
                GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_boy, img_curr_head);
            }
        } else {
            GlideUtils.displayAvatar(getContext(), currAvatar, img_curr_head);
        }
        // Only the last-head image reads lastAvatar, with the same default-drawable fallback.
        if (MainApplication.isAvatarEmpty(lastAvatar)) {
            if (UserData.getUser().getSex().equals("0")) {
                GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_girl, img_last_head);
            } else {
                GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_boy, img_last_head);
            }
        } else {
            GlideUtils.displayAvatar(getContext(), lastAvatar, img_last_head);
        }

        mAnimTranslate = AnimationUtils.loadAnimation(getContext(), R.anim.vip_last_translate);
        mAnimScale = AnimationUtils.loadAnimation(getContext(), R.anim.vip_last_text_scale);
        mAnimTranslate1 = AnimationUtils.loadAnimation(getContext(), R.anim.vip_last_text_translate);
        mAnimBtnScale = AnimationUtils.loadAnimation(getContext(), R.anim.vip_last_btn_scale);

        // startAnimation only schedules each animation, which runs from the first frame drawn
        // after this view is attached. Because of that, the listener set on mAnimTranslate1 below
        // is in place before its start callback fires.
        layout_last.startAnimation(mAnimTranslate);
        tv_text2.startAnimation(mAnimScale);
        layout_text.startAnimation(mAnimTranslate1);
        mAnimTranslate1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // As the text translation begins, the last layout is shown and the button hidden,
                // so the button is not visible during the sequence.
                layout_last.setVisibility(View.VISIBLE);
                btn_vip.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The button reappears only after the text translation ends, and it plays
                // mAnimBtnScale as it becomes visible.
                btn_vip.startAnimation(mAnimBtnScale);
                btn_vip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return mParent;
    }

    @OnClick({R.id.img_close, R.id.btn_vip})
    public void OnViewClick(View view) {
        // A tap that KeyboardUtil.isFastDoubleClick() flags returns here without dismissing.
        if (KeyboardUtil.isFastDoubleClick())
            return;
        // Only btn_vip notifies the listener; img_close matches no case and falls through to
        // dismiss.
        switch (view.getId()) {
            case R.id.btn_vip:
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onOpenClick();
                }
                break;
        }
        dismiss();
    }

    /**
     * The fixed tag lets callers look this dialog up in the FragmentManager as "VipFragment".
     */
    public void show(FragmentManager manager) {
        super.show(manager, "VipFragment");
    }

    /**
     * The caller implements this; onOpenClick runs just before the dialog dismisses after a button
     * tap.
     */
    public interface ItemOnClickListenter {
        void onOpenClick();
    }
}
