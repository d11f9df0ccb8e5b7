/*
 * Shows a centered, cancelable tip dialog with a caller-supplied title and message, an upload
 * button and an optional close icon. createInstance stores the strings, the isClose flag and a
 * listener in fields. initData copies them into the views once the layout is bound. A press on
 * upload reports onOpenClick before closing; the close icon only closes.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.KeyboardUtil;

/**
 * 上传头像/相册 提示的fragment
 */
public class UploadHeadTipFragment extends DialogFragment {

    @BindView(R.id.tv_upload_title)
    TextView tv_upload_title;

    @BindView(R.id.tv_upload_infor)
    TextView tv_upload_infor;

    @BindView(R.id.img_close)
    ImageView img_close;

    private View mParent;

    private ItemOnClickListenter itemOnClickListenter;

    private String title;

    private String text;

    /**
     * When false the close icon is hidden but still takes up its space.
     */
    private boolean isClose = false;

    public static UploadHeadTipFragment createInstance(String title, String text, boolean isClose, ItemOnClickListenter itemOnClickListenter) {
        UploadHeadTipFragment uploadHeadTipFragment = new UploadHeadTipFragment();
        uploadHeadTipFragment.title = title;
        uploadHeadTipFragment.text = text;
        uploadHeadTipFragment.isClose = isClose;
        uploadHeadTipFragment.itemOnClickListenter = itemOnClickListenter;
        return uploadHeadTipFragment;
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
        // Back and outside taps close the dialog without calling the listener.
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // Screen width minus twice the 40dp margin in pixels: if getScreenWidth returns 1080 and
        // dip2px returns 120, the dialog is 840 wide.
        params.width = DisplayUtil.getScreenWidth(getContext()) - 2 * DisplayUtil.dip2px(getContext(), 40.0F);
        win.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_upload_head_tip, container, false);

        ButterKnife.bind(this, mParent);

        // Must run after binding, since it writes to the bound views.
        initData();

        return mParent;
    }

    private void initData() {
        tv_upload_title.setText(title);
        tv_upload_infor.setText(text);

        if (isClose) {
            img_close.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the title's layout does not shift when it is
            // hidden.
            img_close.setVisibility(View.INVISIBLE); //不删除占位 右边居中
        }
    }

    @OnClick({R.id.btn_upload, R.id.img_close})
    public void OnViewClick(View view) {
        // A press that KeyboardUtil.isFastDoubleClick flags is ignored, so the dialog stays open.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }

        // Only the upload button has a case; the close icon falls through with no callback.
        switch (view.getId()) {
            case R.id.btn_upload: //去上传
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onOpenClick();
                }
                break;
        }
        // Every accepted press closes the dialog, after the listener has run for upload.
        dismiss();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "UploadHeadTipFragment");
    }

    /**
     * Single callback, fired only by the upload button.
     */
    public interface ItemOnClickListenter {

        void onOpenClick();
    }
}
