/*
 * Bottom, full-width, non-cancelable menu for starting a new post: each option button reports one
 * Dynamic value to the caller's listener, and then the dialog closes. createInstance sets the
 * listener and clears isShow. onCreateView binds the buttons, calls showTopic and sets isShow, and
 * OnViewClick clears it again just before dismiss. setTopic can be called at any time: it stores
 * the topic and calls showTopic only while isShow says the view exists.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.utils.KeyboardUtil;

public class PublishDynamicFragment extends DialogFragment {
    private View mParent;
    public static final int RESULT_TYPE_VIDEO = 1000;
    public static final int RESULT_TYPE_TOPIC = 1001;
    public static final int RESULT_TYPE_SIGNIN = 1002;

    public static PublishDynamicFragment createInstance(ItemOnClickListenter itemOnClickListenter) {
        PublishDynamicFragment publish = new PublishDynamicFragment();
        publish.itemOnClickListenter = itemOnClickListenter;
        publish.isShow = false;
        return publish;
    }

    public interface ItemOnClickListenter {
        /**
         * Called at most once per click, with the option the user chose. It is not called at all
         * while the listener is null.
         */
        void onItemClick(Dynamic flag);
    }

    public enum Dynamic {
        DynamicTopic,
        DynamicText,
        DynamicCamera,
        DynamicVideo,
        DynamicGallery,
        DynamicSignin
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DownShowDialog);
        // Back presses and outside taps don't close the dialog, so the user must pick an option or
        // press img_close.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width spans the window across the full screen width at
        // the bottom; the height is left as the window already has it.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    private ItemOnClickListenter itemOnClickListenter;
    /**
     * True only between onCreateView and a click handled in OnViewClick; setTopic reads it to
     * decide whether to call showTopic.
     */
    private boolean isShow;
    private TopicBean topicBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_public_dynamic, container, false);
        ButterKnife.bind(this, mParent);
        showTopic();
        // Set after showTopic, so that later setTopic calls know the view exists.
        isShow = true;
        return mParent;
    }

    @OnClick({R.id.tv_gallery, R.id.img_close, R.id.tv_text, R.id.tv_camera, R.id.tv_video, R.id.tv_signin})
    public void OnViewClick(View view) {
        // A click judged too soon after the last one returns here, before isShow is cleared, so
        // the dialog stays open.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // img_close is among the bound ids but has no case, so it skips the listener and only
        // reaches dismiss below.
        switch (view.getId()) {
            case R.id.tv_camera:
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onItemClick(Dynamic.DynamicCamera);
                }
                break;
            case R.id.tv_video:
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onItemClick(Dynamic.DynamicVideo);
                }
                break;
            case R.id.tv_gallery:
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onItemClick(Dynamic.DynamicGallery);
                }
                break;
            case R.id.tv_text:
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onItemClick(Dynamic.DynamicText);
                }
                break;
            case R.id.tv_signin:
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onItemClick(Dynamic.DynamicSignin);
                }
                break;
        }
        // Every click that passes the guard closes the dialog, whether or not a listener was set.
        isShow = false;
        dismiss();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "PublishDynamicFragment");
    }

    /**
     * Before the view exists the topic is only stored, and the showTopic call is left to
     * onCreateView.
     */
    public void setTopic(TopicBean topic) {
        this.topicBean = topic;
        if (isShow) {
            showTopic();
        }
    }

    private void showTopic() {

    }

}
