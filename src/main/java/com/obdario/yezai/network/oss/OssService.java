package com.obdario.yezai.network.oss;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.obdario.yezai.network.BaseUrl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads files to the object store and names the APK to download from it.
 *
 * The store: its base is the system property "yezai.oss.url", or BaseUrl.BASE_URL when that is
 * not set. A file is stored with PUT {base}oss/{key}, the file's bytes as the body; any 2xx answer
 * means stored, and GET {base}oss/{key} gives it back. Keys are "prod/avatar/", "prod/image/" or
 * "prod/report/" (by FileType), or "prod/video/" for videos, then a random name with the file's
 * extension. The callbacks get the key, which is what the app sends to the backend.
 *
 * Uploads run one after another on a background thread; every callback comes on the main thread.
 */
public class OssService {
    public static final String STORE_URL_PROPERTY = "yezai.oss.url";
    private static final String TAG = "OssService";
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static final ExecutorService UPLOADER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "oss-upload");
        thread.setDaemon(true);
        return thread;
    });
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build();

    public enum FileType {
        TYPE_AVATAR_IMG("prod/avatar/"),
        TYPE_NORMAL("prod/image/"),
        TYPE_REPORT_IMG("prod/report/");

        private final String folder;

        FileType(String folder) {
            this.folder = folder;
        }
    }

    /**
     * onUploadSuccess once for each file stored, then onUploadEnd once when all were tried.
     */
    public interface UpLoadCallback {
        void onUploadSuccess(String url);

        void onUploadEnd();
    }

    /**
     * onUploadProgress with the percentage sent so far, then onUploadSuccess with the video's key,
     * or onUploadFail when it was not stored.
     */
    public interface UpLoadVideoCallback {
        void onUploadProgress(double percentage);

        void onUploadSuccess(String vid);

        void onUploadFail();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OssService(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getDownloadApkUrl(String apkName) {
        return storeBase() + "oss/apk/" + apkName;
    }

    /**
     * Stores every picked file (the compressed or cropped copy when there is one) under the
     * folder of fileType, or under prod/video/ when it is a video.
     */
    public void uploadShortVideo(List<LocalMedia> localMedias, FileType fileType, UpLoadCallback upLoadCallback) {
        final List<LocalMedia> medias = localMedias == null ? new ArrayList<>() : new ArrayList<>(localMedias);
        UPLOADER.execute(() -> {
            for (LocalMedia media : medias) {
                String path = pathOf(media);
                String mimeType = media.getMimeType();
                boolean isVideo = mimeType != null && mimeType.startsWith("video");
                String key = (isVideo ? "prod/video/" : fileType.folder) + newName(path, mimeType);
                try {
                    put(key, path, mimeType, null);
                    mainHandler.post(() -> upLoadCallback.onUploadSuccess(key));
                } catch (IOException e) {
                    Log.e(TAG, "upload of " + path + " failed: " + e);
                }
            }
            mainHandler.post(upLoadCallback::onUploadEnd);
        });
    }

    /**
     * Stores one video file under prod/video/, reporting the progress as it goes.
     */
    public void uploadShortVideo(String videoPath, UpLoadVideoCallback upLoadCallback) {
        UPLOADER.execute(() -> {
            String key = "prod/video/" + newName(videoPath, null);
            try {
                put(key, videoPath, null, percentage -> mainHandler.post(() -> upLoadCallback.onUploadProgress(percentage)));
                mainHandler.post(() -> upLoadCallback.onUploadSuccess(key));
            } catch (IOException e) {
                Log.e(TAG, "upload of " + videoPath + " failed: " + e);
                mainHandler.post(upLoadCallback::onUploadFail);
            }
        });
    }

    private interface Progress {
        void onProgress(double percentage);
    }

    private void put(String key, String path, String mimeType, Progress progress) throws IOException {
        if (TextUtils.isEmpty(path)) {
            throw new IOException("no file");
        }
        MediaType contentType = mimeType != null && mimeType.contains("/") ? MediaType.parse(mimeType) : null;
        if (contentType == null) {
            String guessed = java.net.URLConnection.guessContentTypeFromName(path);
            contentType = guessed != null ? MediaType.parse(guessed) : OCTET_STREAM;
        }
        final MediaType type = contentType;
        final long length = isContentUri(path) ? -1L : new File(path).length();
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public long contentLength() {
                return length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream in = open(path); Source source = Okio.source(in)) {
                    okio.Buffer buffer = new okio.Buffer();
                    long sent = 0;
                    long reported = -1;
                    long read;
                    while ((read = source.read(buffer, 8192)) != -1) {
                        sink.write(buffer, read);
                        sent += read;
                        // Reported once for each whole percent, not for every block.
                        if (progress != null && length > 0 && sent * 100 / length != reported) {
                            reported = sent * 100 / length;
                            progress.onProgress(sent * 100.0 / length);
                        }
                    }
                }
            }
        };
        Request request = new Request.Builder().url(storeBase() + "oss/" + key).put(body).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("store answered " + response.code());
            }
        }
    }

    private InputStream open(String path) throws IOException {
        if (isContentUri(path)) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
            if (in == null) {
                throw new IOException("cannot open " + path);
            }
            return in;
        }
        return new FileInputStream(path);
    }

    private static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }

    private static String pathOf(LocalMedia media) {
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath()) && new File(media.getRealPath()).exists()) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    private static String newName(String path, String mimeType) {
        String extension = "";
        if (path != null) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            if (dot >= 0 && dot < name.length() - 1 && !isContentUri(path)) {
                extension = name.substring(dot).toLowerCase(Locale.ROOT);
            }
        }
        if (extension.isEmpty() && mimeType != null && mimeType.contains("/")) {
            extension = "." + mimeType.substring(mimeType.indexOf('/') + 1).toLowerCase(Locale.ROOT);
        }
        return UUID.randomUUID().toString().replace("-", "") + extension;
    }

    public static String storeBase() {
        return BaseUrl.withSlash(System.getProperty(STORE_URL_PROPERTY, BaseUrl.BASE_URL));
    }
}
