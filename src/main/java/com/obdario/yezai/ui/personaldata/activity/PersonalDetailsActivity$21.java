/*
 * Handles the two choices of the avatar upload sheet for PersonalDetailsActivity: taking a photo
 * or picking from the gallery. Each choice first checks the runtime permission it needs and opens
 * the camera or gallery on the activity when that permission is held. Otherwise it shows an
 * explanation dialog or requests the permission directly.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obdario.yezai.R;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.fragment.UploadHeadFragment;

class PersonalDetailsActivity$21 implements UploadHeadFragment.ItemOnClickListenter {
    /**
     * The activity supplies the context for permission checks and dialogs and runs the camera and
     * gallery actions.
     */
    final  PersonalDetailsActivity activity;

    PersonalDetailsActivity$21(final PersonalDetailsActivity this0) {
        activity = this0;
    }

    public void onCameraClick() {
        // Runtime permissions exist only from API 23, so older devices open the camera directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // When this check is true, an explanation dialog comes before the camera request.
                // When it is false, the request is made with no dialog.
                if (SystemData.isPermissions(1100)) {
                    // The dialog is created through runOnUiThread so it is built on the main
                    // thread.
                    activity.runOnUiThread(() -> new ConfirmDialog(activity, "为了您能更好的体验上传头像功能，" + activity.getString(R.string.app_name) + "需要申请相机权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                        public void onConfirm() {
                            // Request code 1100 identifies the camera request when the permission
                            // result comes back to the activity.
                            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CAMERA}, 1100);
                        }

                        // Cancelling does nothing, so no permission is requested and the camera
                        // does not open.
                        public void onCancle() {

                        }
                    }).show());
                } else {
                    ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CAMERA}, 1100);
                }

            } else {
                // The permission is already granted, so the camera opens at once.
                activity.onCamera();
            }
        } else {
            activity.onCamera();
        }
    }

    public void onGalleryClick() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Unlike the camera path, the gallery path always shows the explanation dialog
                // first whenever storage read permission is missing.
                activity.runOnUiThread(() -> new ConfirmDialog(activity, "为了您能更好的体验上传头像功能，" + activity.getString(R.string.app_name) + "需要申请本地读写权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
                    public void onConfirm() {
                        // Request code 1200 identifies this storage request in the permission
                        // result, separate from the camera's 1100.
                        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,}, 1200);
                    }

                    public void onCancle() {

                    }
                }).show());
            } else {
                activity.onGallery();
            }
        } else {
            activity.onGallery();
        }
    }
}
