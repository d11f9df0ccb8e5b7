/*
 * Reads files bundled in the app's assets, either as UTF-8 text or as raw bytes written into the
 * shared Pictures folder. Both public methods load the whole asset through readAll first. saveFile
 * then uses MediaStore on Android Q and later, and below that a direct file write plus a media
 * scan. It reports success or failure with a toast.
 */
package com.obdario.yezai.utils;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * assets 目录里的文件
 */
public class AssetUtils {

    /**
     * 读出 assets 里的文本 (json), 读不到时为 ""
     */
    public static String getJson(String fileName, Context context) {
        // try-with-resources closes the stream. A missing or unreadable asset returns an empty
        // string instead of throwing, so callers cannot tell it apart from an empty file.
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 把 assets 里的图片存进系统相册 (Pictures 目录)
     */
    public static void saveFile(String fileName, Context context) {
        if (context == null) {
            return;
        }
        // Only the last path segment becomes the saved name, e.g. "img/qr.png" is stored as
        // qr.png.
        String name = new File(fileName).getName();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] data = readAll(in);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                // The MIME type is always PNG, whatever the asset actually holds.
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                // A null Uri is turned into an IOException so that control reaches the failure
                // toast below.
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IOException("insert " + name + " failed");
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    out.write(data);
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                File file = new File(dir, name);
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
                // The scan makes the directly written file visible to gallery apps; the MediaStore
                // branch does not need this step.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
            }
            ToastUtil.showToast("已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("保存失败");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads in 8 KB chunks until read returns -1, so the whole asset is held in memory.
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
