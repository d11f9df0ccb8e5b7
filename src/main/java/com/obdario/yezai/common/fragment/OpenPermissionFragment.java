/*
 * Shows a centered dialog, sized to its content, that lists the camera, microphone and storage
 * permission states and has a button asking the caller to open permissions. createInstance stores
 * the listener. onCreateView binds the layout, checks each permission through PermissionUtils, and
 * restyles each row as granted or not. Every click that passes the fast-repeat check ends with
 * dismiss, but only the open button reaches the listener.
 */
package com.obdario.yezai.common.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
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
import com.obdario.yezai.utils.PermissionUtils;

/**
 * 开启权限
 */
public class OpenPermissionFragment extends DialogFragment {


    /**
     * Filled by ButterKnife.bind in onCreateView; the row layouts carry the selected state and the
     * text views carry the label.
     */
    @BindView(R.id.photo_layout)
    LinearLayout photo_layout;
    @BindView(R.id.tv_photo)
    TextView tv_photo;
    @BindView(R.id.voice_layout)
    LinearLayout voice_layout;
    @BindView(R.id.tv_voice)
    TextView tv_voice;
    @BindView(R.id.albums_layout)
    LinearLayout albums_layout;
    @BindView(R.id.tv_albums)
    TextView tv_albums;
    @BindView(R.id.btn_open_push)
    TextView btn_open_push;

    private View mParent;

    /**
     * May be null; it is checked before onOpenClick is called.
     */
    private ItemOnClickListenter itemOnClickListenter;

    public static OpenPermissionFragment createInstance(ItemOnClickListenter itemOnClickListenter) {
        OpenPermissionFragment fragment = new OpenPermissionFragment();
        fragment.itemOnClickListenter = itemOnClickListenter;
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
        // Set before the dialog is built, so the untitled MyDialog style takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(true);


    }


    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Both dimensions wrap content, so the dialog takes the size of its layout.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_permission, container, false);
        // Must run before the three granted-state calls, which write into the bound views.
        ButterKnife.bind(this, mParent);

        // Permission state is read once per view creation; later changes show only if the view is
        // recreated or setPhotoGranted is called again.
        setPhotoGranted(PermissionUtils.checkPermission(getContext(), Manifest.permission.CAMERA));
        setVideoGranted(PermissionUtils.checkPermission(getContext(), Manifest.permission.RECORD_AUDIO));
        // The albums row reflects WRITE_EXTERNAL_STORAGE, and the voice row, set by
        // setVideoGranted, reflects RECORD_AUDIO.
        setAlbumsGranted(PermissionUtils.checkPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE));

        return mParent;
    }


    @OnClick({R.id.btn_open_push, R.id.img_close})
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_open_push:
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onOpenClick();
                }
                break;
            // Close makes no listener call and simply reaches dismiss.
            case R.id.img_close:

                break;
            default:
                break;
        }
        dismiss();

    }


    /**
     * Public, but it writes to bound views, so call it only after onCreateView. A granted row is
     * marked selected and shows white "已开启" text; otherwise the row is unselected and shows
     * color_FA7999 text asking to enable the permission.
     */
    public void setPhotoGranted(boolean granted) {
        photo_layout.setSelected(granted);
        if (granted) {
            tv_photo.setTextColor(getResources().getColor(R.color.white));
            tv_photo.setText("已开启相机");
        } else {
            tv_photo.setTextColor(getResources().getColor(R.color.color_FA7999));
            tv_photo.setText("开启相机权限");
        }
    }

    /**
     * Same pattern as setPhotoGranted, applied to the voice row.
     */
    private void setVideoGranted(boolean granted) {
        voice_layout.setSelected(granted);
        if (granted) {
            tv_voice.setTextColor(getResources().getColor(R.color.white));
            tv_voice.setText("已开启声音");
        } else {
            tv_voice.setTextColor(getResources().getColor(R.color.color_FA7999));
            tv_voice.setText("开启声音权限");
        }
    }

    /**
     * Same pattern again, applied to the albums row.
     */
    private void setAlbumsGranted(boolean granted) {
        albums_layout.setSelected(granted);
        if (granted) {
            tv_albums.setTextColor(getResources().getColor(R.color.white));
            tv_albums.setText("已开启相册");
        } else {
            tv_albums.setTextColor(getResources().getColor(R.color.color_FA7999));
            tv_albums.setText("开启相册权限");
        }
    }


    public interface ItemOnClickListenter {
        void onOpenClick();
    }

    public void show(FragmentManager fm) {
        // The fixed tag is the name under which the FragmentManager records this dialog.
        show(fm, "OpenPermissionFragment");
    }

}
