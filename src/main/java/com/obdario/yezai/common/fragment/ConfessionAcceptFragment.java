/*
 * Shows a centered confirmation dialog for either rejecting or accepting a confession from another
 * member. createInstance keeps the member data, a status string and a callback in fields.
 * onCreateView then colours the avatar frame by the member's sex, loads the avatar or a default
 * head image, and picks the prompt text by status. Either button closes the dialog; only the
 * confirm button calls the callback first.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.weight.CircleImageView;

public class ConfessionAcceptFragment extends DialogFragment {

    @BindView(R.id.img_layout)
    RelativeLayout img_layout;
    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    private UserConfessionBean confessionBean;
    /**
     * "0" selects the rejection prompt; any other value selects the acceptance prompt.
     */
    private String status;
    private ItemOnClickListenter itemOnClickListenter;
    private View mParent;


    public interface ItemOnClickListenter {
        void onOkClick();
    }


    /**
     * bean, status and the listener live in plain fields, not in the arguments Bundle. A fragment
     * recreated by the system therefore starts with all three null, and onCreate closes it.
     */
    public static ConfessionAcceptFragment createInstance(UserConfessionBean bean, String status, ItemOnClickListenter itemOnClickListenter) {
        ConfessionAcceptFragment fragment = new ConfessionAcceptFragment();
        fragment.itemOnClickListenter = itemOnClickListenter;
        fragment.confessionBean = bean;
        fragment.status = status;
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
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(true);
    }

    /**
     * Sets the width to the screen width less 57dp on each side. For example, if 57dp converts to
     * 171px and the screen is 1080px wide, the dialog is 1080 − 342 = 738px wide.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 57) * 2;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_confession_accept, container, false);
        ButterKnife.bind(this, mParent);

        // With no bean the layout is shown as inflated, without avatar styling or prompt text.
        if (confessionBean != null) {
            // Sex "0" gets the blue frame, blue border and the boy default head; every other value
            // gets the pink frame, pink border and the girl default head.
            if (confessionBean.getMemberSex().equals("0")) {
                img_layout.setBackgroundResource(R.drawable.confession_headbg_shap1);
                img_head.setBorderColor(getContext().getResources().getColor(R.color.color_C2DCFF));
                // The default head image is used only when isAvatarEmpty reports the member's
                // avatar as empty; otherwise the avatar is loaded from the bean.
                if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_boy, img_head);
                } else {
                    GlideUtils.displayAvatar(getContext(), confessionBean.getMemberAvatar(), img_head);
                }
            } else {
                img_layout.setBackgroundResource(R.drawable.confession_headbg_shap2);
                img_head.setBorderColor(getContext().getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(confessionBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                } else {
                    GlideUtils.displayAvatar(getContext(), confessionBean.getMemberAvatar(), img_head);
                }
            }
            if (status.equals("0")) {
                // Asks the user to confirm rejecting, noting that such a chance may not come back.
                tv_content.setText("有些人，一旦错过了，就再也回不来了，确定拒绝表白吗？");
            } else {
                // Asks the user to confirm accepting, noting that others can then no longer
                // confess to them publicly.
                tv_content.setText("接受表白后，其他人不能继续向你公开表白，确定接受表白吗？");
            }
        }
        return mParent;
    }

    /**
     * A click that isFastDoubleClick judges too quick is ignored before anything happens. The
     * confirm button calls onOkClick before dismiss, so the callback runs while the dialog is
     * still attached; cancel just dismisses.
     */
    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) return;
        if (view.getId() == R.id.tv_ok) {
            if (itemOnClickListenter != null) {
                itemOnClickListenter.onOkClick();
            }
        }
        dismiss();
    }


    /**
     * Uses a fixed tag, so every instance shown through this method shares one tag in the fragment
     * manager.
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, "ConfessionAcceptFragment");
    }
}
