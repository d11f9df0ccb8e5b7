/*
 * Starts the system crop activity for an image and lets the calling activity receive the result
 * under the given request code.
 */
package com.obdario.yezai.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * 拍照 / 裁剪
 */
public class TakePicture {

    /**
     * 调用系统裁剪 (正方形), 裁好的图片以 Uri 放在结果 Intent 的 data 里回到 requestCode
     */
    public static void cropImage(Activity activity, Uri uri, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Grants the crop app read and write access to the given URI, which a content URI owned by
        // this app requires.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Square aspect with an 800x800 output, and return-data false so the image comes back as a
        // URI rather than a bitmap in the extras.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 800);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        try {
            // If no activity handles this action, no result reaches requestCode and only the toast
            // informs the user.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // 设备上没有裁剪程序
            e.printStackTrace();
            ToastUtil.showToast("无法裁剪图片");
        }
    }
}
