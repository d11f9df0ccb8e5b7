/*
 * Data reaches the dialog only through createInstance, which stores name, avatar, content and the
 * listener in plain fields rather than in arguments. onCreateView wires the click handlers and
 * then reads those fields through initData. Avatar and nickname share one handler, while the close
 * icon dismisses without calling back.
 */
package com.obdario.yezai.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.FontUtils;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;

/**
 * 小助手文字弹窗：显示小助手的头像、昵称和完整文字。点击头像或昵称把小助手的会员id交给回调，然后关闭。
 */
public class HelperTextFragment extends DialogFragment {
    /**
     * 小助手的会员id，与 BaseActivity.isHelper 判断的一致。
     */
    private static final String HELPER_ID = "10000";

    ImageView img_head;
    TextView tv_nickname;
    TextView tv_content;
    ImageView img_close;

    private View mParent;
    private String name;
    private String avatar;
    private String content;
    private OnHelperClickListener onHelperClickListener;

    /**
     * Fields are set directly on the new instance, so they exist only as long as this object. Any
     * of the three strings may be null.
     */
    public static HelperTextFragment createInstance(String name, String avatar, String content, OnHelperClickListener onHelperClickListener) {
        HelperTextFragment fragment = new HelperTextFragment();
        fragment.name = name;
        fragment.avatar = avatar;
        fragment.content = content;
        fragment.onHelperClickListener = onHelperClickListener;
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
        // setStyle is called in onCreate, before the dialog is built, so the no-title style and
        // MyDialog theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width is the screen width less 30 dp on each side. For example, on a 1080 px screen
        // where dip2px returns 90 for 30 dp, the width is 1080 - 180 = 900 px.
        params.width = DisplayUtil.getScreenWidth(getContext()) - 2 * DisplayUtil.dip2px(getContext(), 30.0F);
        win.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_helper_text, container, false);
        img_head = mParent.findViewById(R.id.img_head);
        tv_nickname = mParent.findViewById(R.id.tv_nickname);
        tv_content = mParent.findViewById(R.id.tv_content);
        img_close = mParent.findViewById(R.id.img_close);
        img_head.setOnClickListener(this::OnHelperClick);
        tv_nickname.setOnClickListener(this::OnHelperClick);
        img_close.setOnClickListener(view -> dismiss());
        initData();
        return mParent;
    }

    private void initData() {
        // A null name or content is shown as empty text.
        tv_nickname.setText(name == null ? "" : name);
        tv_nickname.setTypeface(FontUtils.getPingFangMedium(getContext()));
        tv_content.setText(content == null ? "" : content);
        // When MainApplication.isAvatarEmpty reports no usable avatar, the bundled helper icon is
        // drawn instead of loading the given address.
        if (MainApplication.isAvatarEmpty(avatar)) {
            GlideUtils.displayAvatar(getContext(), R.mipmap.ic_chat_helper, img_head);
        } else {
            GlideUtils.displayAvatar(getContext(), avatar, img_head);
        }
    }

    public void OnHelperClick(View view) {
        // Guards against a quick second tap before the callback fires and the dialog closes.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        if (onHelperClickListener != null) {
            // The id passed on is always HELPER_ID, whatever name or avatar were shown.
            onHelperClickListener.onHelper(HELPER_ID);
        }
        // Dismisses even when no listener was given.
        dismiss();
    }

    public void show(FragmentManager manager) {
        show(manager, "HelperTextFragment");
    }

    public interface OnHelperClickListener {
        void onHelper(String memberId);
    }
}
