/*
 * Turns stored object keys into addresses under the backend's store base, and resolves Uris to
 * local file paths. Keys that are already web addresses, Uris or existing local files are returned
 * unchanged; any other key is joined to OssService.storeBase() with "/oss/" between them.
 */
package com.obdario.yezai.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.obdario.yezai.network.oss.OssService;

import java.io.File;

/**
 * 文件路径: 对象存储里的对象 (图片、头像、视频) 的访问地址, 以及 Uri 对应的本地路径.
 * 对象存储由后端服务在 OssService.storeBase() + "oss/" 下提供, 对象键如 "prod/xxx.jpg".
 */
public class FileUtils {

    private static String getOssUrl(String key) {
        if (StringUtil.isEmpty(key)) {
            return "";
        }
        // 已经是完整地址或本地文件, 原样返回
        if (key.startsWith("http://") || key.startsWith("https://") || key.startsWith("file:")
                || key.startsWith("content:") || new File(key).isFile()) {
            return key;
        }
        String base = OssService.storeBase();
        // Trailing slashes on the base and leading slashes on the key are stripped so the join has
        // single slashes: a base ending in "/" and key "/prod/a.jpg" give base +
        // "/oss/prod/a.jpg".
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        return base + "/oss/" + key;
    }

    /**
     * The image, avatar and video variants all resolve the same way through getOssUrl.
     */
    public static String getOssImagePathUrl(Context context, String key) {
        return getOssUrl(key);
    }

    public static String getOssAvatarPathUrl(Context context, String key) {
        return getOssUrl(key);
    }

    public static String getOssVideoPathUrl(Context context, String key) {
        return getOssUrl(key);
    }

    /**
     * Uri 对应的本地文件路径; 媒体库查不到时 file: Uri 给出其路径, 其他给出 Uri 文本
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        // A Uri with no scheme is treated as a plain path, the same as file:.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The media store DATA column holds a file path; a provider that lacks it or throws falls
        // through to the Uri text, and try-with-resources closes the cursor, null or not.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.toString();
    }
}
