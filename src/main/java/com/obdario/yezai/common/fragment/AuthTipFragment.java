/*
 * createInstance stores its arguments in plain fields, and onCreate then sets the dialog style.
 * onCreateView inflates the layout, binds the views, wires both clicks and calls initData. onStart
 * sizes the dialog's window once that window exists. The fields must be filled before the view is
 * created, because initData reads them at that point.
 */
package com.obdario.yezai.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.obdario.yezai.R;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.FontUtils;
import com.obdario.yezai.utils.KeyboardUtil;

/**
 * 认证提示弹窗：标题（isShowTitle 为 false 时不显示）、说明文字和一个按钮，按钮回调 onOK 后关闭，关闭图标只关闭。
 */
public class AuthTipFragment extends DialogFragment {
    TextView tv_title;
    TextView tv_text;
    TextView btn_ok;
    ImageView img_close;

    private View mParent;
    private boolean isShowTitle;
    private String title;
    private String text;
    private String btnText;
    private OnViewClickListener onViewClickListener;

    /**
     * No arguments Bundle is set; a null text or btnText shows empty text, and with a null
     * listener OK only dismisses the dialog.
     */
    public static AuthTipFragment createInstance(boolean isShowTitle, String title, String text, String btnText, OnViewClickListener onViewClickListener) {
        AuthTipFragment authTipFragment = new AuthTipFragment();
        authTipFragment.isShowTitle = isShowTitle;
        authTipFragment.title = title;
        authTipFragment.text = text;
        authTipFragment.btnText = btnText;
        authTipFragment.onViewClickListener = onViewClickListener;
        return authTipFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // STYLE_NO_TITLE drops the dialog's title bar, and setCancelable(true) lets the back key
        // close it.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window exists only after the dialog has been created, so sizing happens here and not
        // in onCreate.
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is the screen width minus 40dp on each side; e.g. on a 1080 px screen where
        // dip2px turns 40dp into 120 px, the result is 1080 - 240 = 840 px.
        params.width = DisplayUtil.getScreenWidth(getContext()) - 2 * DisplayUtil.dip2px(getContext(), 40.0F);
        win.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_auth_tip, container, false);
        tv_title = mParent.findViewById(R.id.tv_title);
        tv_text = mParent.findViewById(R.id.tv_text);
        btn_ok = mParent.findViewById(R.id.btn_ok);
        img_close = mParent.findViewById(R.id.img_close);
        btn_ok.setOnClickListener(this::OnOkClick);
        img_close.setOnClickListener(view -> dismiss());
        initData();
        return mParent;
    }

    private void initData() {
        // Both conditions must hold: a null or empty title hides the row even when isShowTitle is
        // true, and GONE frees the row's space.
        if (isShowTitle && !TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
            tv_title.setTypeface(FontUtils.getPingFangMedium(getContext()));
        } else {
            tv_title.setVisibility(View.GONE);
        }
        tv_text.setText(text);
        btn_ok.setText(btnText);
    }

    public void OnOkClick(View view) {
        // Returns early, without calling onOK or dismissing, whenever
        // KeyboardUtil.isFastDoubleClick reports true.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        if (onViewClickListener != null) {
            onViewClickListener.onOK();
        }
        // Dismisses even when there is no listener, so OK always closes the dialog unless the
        // early return fired.
        dismiss();
    }

    public void show(FragmentManager fragmentManager) {
        // Uses a fixed tag, so the fragment manager can find this dialog by that name.
        show(fragmentManager, "AuthTipFragment");
    }

    public interface OnViewClickListener {
        void onOK();
    }
}
