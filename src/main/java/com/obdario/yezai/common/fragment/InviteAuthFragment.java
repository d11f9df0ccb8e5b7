/*
 * The only input is a ClickAuthListener, handed over by createInstance in a plain field.
 * onCreateView wires the auth button to OnAuthClick and the close icon to a bare dismiss. onStart
 * sizes the window each time the dialog starts.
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

import com.obdario.yezai.R;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.FontUtils;
import com.obdario.yezai.utils.KeyboardUtil;

/**
 * 邀请认证已发出后的提示：告诉用户自己也还未实名认证，"去认证"回调 auth 后关闭，关闭图标只关闭。
 */
public class InviteAuthFragment extends DialogFragment {
    TextView tv_title;
    TextView btn_auth;
    ImageView img_close;

    private View mParent;
    private ClickAuthListener clickAuthListener;

    /**
     * Passing null is allowed, in which case OnAuthClick only dismisses.
     */
    public static InviteAuthFragment createInstance(ClickAuthListener clickAuthListener) {
        InviteAuthFragment inviteAuthFragment = new InviteAuthFragment();
        inviteAuthFragment.clickAuthListener = clickAuthListener;
        return inviteAuthFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // Style must be set here, before the dialog is created, for the no-title MyDialog theme to
        // apply.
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
        // Width is the screen width less 40 dp per side. If dip2px returns 120 for 40 dp on a 1080
        // px screen, the dialog is 1080 - 240 = 840 px wide and centred.
        params.width = DisplayUtil.getScreenWidth(getContext()) - 2 * DisplayUtil.dip2px(getContext(), 40.0F);
        win.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_invite_auth_tip, container, false);
        tv_title = mParent.findViewById(R.id.tv_title);
        btn_auth = mParent.findViewById(R.id.btn_auth);
        img_close = mParent.findViewById(R.id.img_close);
        // Only the title gets the medium font.
        tv_title.setTypeface(FontUtils.getPingFangMedium(getContext()));
        btn_auth.setOnClickListener(this::OnAuthClick);
        img_close.setOnClickListener(view -> dismiss());
        return mParent;
    }

    public void OnAuthClick(View view) {
        // A fast second tap is dropped so auth is not called twice.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        if (clickAuthListener != null) {
            // The callback runs before dismiss, while the dialog is still attached.
            clickAuthListener.auth();
        }
        dismiss();
    }

    /**
     * The fixed tag lets the fragment be found again through the manager.
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "InviteAuthFragment");
    }

    public interface ClickAuthListener {
        void auth();
    }
}
