/*
 * Offers a bottom sheet for picking a photo source: camera, gallery or cancel. isHead, set by
 * createInstance, decides in onCreateView between the head-upload title with an example layout
 * shown and the generic title with it hidden. The dialog can't be closed by back or an outside
 * tap, so one of the three buttons must be pressed. Every accepted press reports to the listener,
 * if one was given, and then closes the sheet.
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
 * 上传头像choosefragment
 */
public class UploadHeadFragment extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_camera)
    View tv_camera;

    @BindView(R.id.tv_gallery)
    TextView tv_gallery;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.layout_example)
    View layout_example;

    private View mParent;

    private ItemOnClickListenter itemOnClickListenter;

    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    private boolean isHead = false; //是否为上传头像

    public static UploadHeadFragment createInstance(boolean isHead, ItemOnClickListenter itemOnClickListenter) {
        UploadHeadFragment uploadHeadFragment = new UploadHeadFragment();
        uploadHeadFragment.itemOnClickListenter = itemOnClickListenter;
        uploadHeadFragment.isHead = isHead;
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
        // Back and outside taps are ignored; only the buttons in OnViewClick close the sheet.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Anchored to the bottom edge and stretched to full width; height is left to the layout.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_upload_head, container, false);

        ButterKnife.bind(this, mParent);

        if (isHead) {
            tv_title.setText(getText(R.string.upload_head));
            // The example layout is shown only for head uploads, and GONE otherwise so it takes no
            // space.
            layout_example.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText(getText(R.string.upload_select));
            layout_example.setVisibility(View.GONE);
        }

        return mParent;
    }

    @OnClick({R.id.tv_camera, R.id.tv_gallery, R.id.tv_cancel})
    public void OnViewClick(View view) {
        // A press that KeyboardUtil.isFastDoubleClick flags is ignored completely, including the
        // dismiss below.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }

        // Camera and gallery call the listener first; cancel has no callback and just falls
        // through to the dismiss.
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

        // Runs after every accepted press, so the sheet always closes, whatever button was chosen
        // and whether or not a listener exists.
        dismiss();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "UploadHeadFragment");
    }

    /**
     * Callbacks for the two sources; cancel does not report.
     */
    public interface ItemOnClickListenter {

        void onCameraClick();

        void onGalleryClick();
    }
}
