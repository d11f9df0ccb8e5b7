/*
 * Wraps the runtime permission calls: checking one or several permissions, asking for them, and
 * opening the app's settings page when the user has to grant them by hand. Checks return a boolean
 * at once, while the outcome of a request arrives later in the activity's result callback.
 */
package com.obdario.yezai.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限
 */
public class PermissionUtils {

    /**
     * 单个权限是否已授予
     */
    public static boolean checkPermission(Context context, String permission) {
        // A null context means not granted.
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 一组权限是否全部已授予
     */
    public static boolean checkPermissionsGroup(Activity activity, String[] permissions) {
        // Stops at the first missing permission; an empty array returns true, and a null activity
        // makes the first check fail.
        for (String permission : permissions) {
            if (!checkPermission(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限, 结果回到 activity 的 onRequestPermissionsResult(requestCode, ...)
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * 打开本应用的系统设置页, 让用户手动开启权限
     */
    public static void startPermissionSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
