/*
 * Offers a bottom sheet for choosing camera or gallery as the image source, with a cancel button
 * and a fixed title from the layout. The listener is stored by createInstance and is called from
 * OnViewClick. Back and outside taps are ignored, so only the buttons close it. Every accepted
 * press, cancel included, closes the sheet once any callback has run.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.KeyboardUtil;

/**
 * 上传图片choosefragment
 */
public class UploadImageFragment extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_camera)
    View tv_camera; //打开相机

    @BindView(R.id.tv_gallery)
    TextView tv_gallery; //打开相册

    @BindView(R.id.tv_cancel)
    TextView tv_cancel; //取消

    private View mParent;

    private ItemOnClickListenter itemOnClickListenter; //点击监听

    public static UploadImageFragment createInstance(ItemOnClickListenter itemOnClickListenter) {
        UploadImageFragment uploadHeadFragment = new UploadImageFragment();
        uploadHeadFragment.itemOnClickListenter = itemOnClickListenter;
        return uploadHeadFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(STYLE_NORMAL, R.style.DownShowDialog);
        // Only the buttons in OnViewClick can close the sheet.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Anchored to the bottom edge at full width, height wrapped by the layout.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_upload_image, container, false);

        ButterKnife.bind(this, mParent);

        return mParent;
    }

    @OnClick({R.id.tv_camera, R.id.tv_gallery, R.id.tv_cancel})
    public void OnViewClick(View view) {
        // A press that KeyboardUtil.isFastDoubleClick flags is ignored, so the sheet stays open.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }

        // Camera and gallery notify the listener when one exists; cancel has no callback.
        switch (view.getId()) {
            case R.id.tv_camera: //打开相机
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onCameraClick();
                }
                break;

            case R.id.tv_gallery: //打开相册
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onGalleryClick();
                }
                break;

            case R.id.tv_cancel: //取消
                break;
        }
        // Runs for all three buttons, after any callback.
        dismiss();
    }

    public void show(FragmentManager fragmentManager) {
        // Shows the sheet under the tag "UploadHeadFragment".
        show(fragmentManager, "UploadHeadFragment");
    }

    public interface ItemOnClickListenter {

        void onCameraClick();

        void onGalleryClick();
    }
}
