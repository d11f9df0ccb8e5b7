/*
 * Shows an update dialog, downloads an APK over HttpURLConnection, then hands it to the system
 * installer. One process-wide instance is set up through chained setters and then started with
 * download(). The dialog is built on the main thread, the transfer runs on a new thread that
 * writes a .tmp file, and each progress, done or error step is posted back through mainHandler.
 * The downloading flag lets only one transfer run at a time, and the dialog and its two views are
 * cleared when that dialog is dismissed, so UI updates check for a showing dialog first.
 */
package com.obdario.yezai.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.obdario.yezai.R;
import com.obdario.yezai.common.config.UpdateConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 应用更新: 显示更新对话框 (R.layout.dialog_update), 点"立即更新"后在子线程下载 APK,
 * 进度显示在对话框 (强制更新时) 和通知栏 (showNotification 时), 下载完成后打开系统安装界面.
 * 按钮的点击经 UpdateConfig 的 OnButtonClickListener 报给调用方: 0 立即更新, 1 关闭.
 */
public class DownloadManager {

    /**
     * Notification channel, created on first use in notificationBuilder.
     */
    private static final String CHANNEL_ID = "yezai_update";
    /**
     * Progress, done and error notifications all use this one id, so each replaces the one before.
     */
    private static final int NOTIFY_ID = 1001;
    /**
     * Connect and read timeouts in milliseconds.
     */
    private static final int TIMEOUT = 30000;

    /**
     * Setters change this shared instance, so values from an earlier call stay until they are set
     * again.
     */
    private static DownloadManager instance;

    /**
     * The application context lets the long-lived instance avoid holding an activity.
     */
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on every getInstance; a non-Activity context sets it to null, and download() then
     * skips the dialog.
     */
    private WeakReference<Activity> activityRef;

    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private String apkVersionName;
    private int apkVersionCode;
    private String apkDescription;
    private UpdateConfig configuration = new UpdateConfig();

    /**
     * Set when a transfer starts and cleared in onDone or onError, so repeat clicks and repeat
     * calls are ignored while one is running.
     */
    private boolean downloading;
    /**
     * These three are null whenever no dialog is current.
     */
    private Dialog dialog;
    private ProgressBar pbUpdate;
    private TextView btnUpdate;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 对话框显示在传入的 Activity 上
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            // The first caller's context supplies the application context; later calls only update
            // the activity reference.
            instance = new DownloadManager(context);
        }
        instance.activityRef = context instanceof Activity ? new WeakReference<>((Activity) context) : null;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfig configuration) {
        this.configuration = configuration == null ? new UpdateConfig() : configuration;
        return this;
    }

    /**
     * 显示更新对话框
     */
    public void download() {
        // The name is used as the file name and as the notification title, so both values are
        // required.
        if (StringUtil.isEmpty(apkUrl) || StringUtil.isEmpty(apkName)) {
            LogUtil.e("DownloadManager: apkUrl and apkName are required");
            return;
        }
        Activity activity = activityRef == null ? null : activityRef.get();
        // With no usable activity the download starts at once, with no dialog and no UPDATE
        // callback.
        if (activity == null || activity.isFinishing()) {
            // 没有可显示对话框的页面: 直接后台下载
            startDownload();
            return;
        }
        // Posted so the dialog is always built on the main thread, whatever thread download() is
        // called from.
        mainHandler.post(() -> showDialog(activity));
    }

    private void showDialog(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            // A dismissed dialog's listener fires later, and clearDialog's identity check keeps it
            // from clearing the dialog created next.
            dialog.dismiss();
        }
        boolean forced = configuration.isForcedUpgrade();
        dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_update);
        // 非强制更新时返回键等同关闭
        dialog.setCancelable(!forced);
        dialog.setCanceledOnTouchOutside(false);
        // Back-key cancel (possible only when not forced) reports CANCEL; a plain dismiss does
        // not, which is why the close icon reports it itself.
        dialog.setOnCancelListener(d -> notifyButton(UpdateConfig.OnButtonClickListener.CANCEL));
        dialog.setOnDismissListener(this::clearDialog);
        // Dismisses the dialog if its activity is destroyed, so the window does not outlive the
        // activity.
        releaseOnDestroy(activity, dialog);

        TextView tvVersion = dialog.findViewById(R.id.tv_update_version);
        TextView tvDescription = dialog.findViewById(R.id.tv_update_description);
        View imgClose = dialog.findViewById(R.id.img_update_close);
        pbUpdate = dialog.findViewById(R.id.pb_update);
        btnUpdate = dialog.findViewById(R.id.btn_update);

        tvVersion.setText("发现新版本 V" + (apkVersionName == null ? "" : apkVersionName));
        tvDescription.setText(apkDescription == null ? "" : apkDescription);
        pbUpdate.setMax(100);
        pbUpdate.setProgress(0);
        pbUpdate.setVisibility(View.GONE);
        btnUpdate.setText("立即更新");
        // A forced update has no close icon and cannot be cancelled, so the only way out is to
        // update.
        imgClose.setVisibility(forced ? View.GONE : View.VISIBLE);

        imgClose.setOnClickListener(v -> {
            dialog.dismiss();
            notifyButton(UpdateConfig.OnButtonClickListener.CANCEL);
        });
        btnUpdate.setOnClickListener(v -> {
            if (downloading) {
                return;
            }
            // When not forced the dialog closes at once, and progress shows only in the
            // notification, if that is enabled.
            if (forced) {
                // 强制更新: 对话框留着显示进度
                pbUpdate.setVisibility(View.VISIBLE);
                btnUpdate.setText("正在下载 0%");
            } else {
                dialog.dismiss();
            }
            // UPDATE is reported before the transfer starts.
            notifyButton(UpdateConfig.OnButtonClickListener.UPDATE);
            startDownload();
        });
        dialog.show();
    }

    private void clearDialog(DialogInterface d) {
        // Clears the fields only when the dismissed dialog is still the current one.
        if (dialog == d) {
            dialog = null;
            pbUpdate = null;
            btnUpdate = null;
        }
    }

    private void releaseOnDestroy(final Activity activity, final Dialog d) {
        // One callback per dialog; it unregisters itself once its activity is destroyed.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {
                if (a != activity) {
                    return;
                }
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (d.isShowing()) {
                    d.dismiss();
                }
                clearDialog(d);
            }
        });
    }

    private void notifyButton(int status) {
        UpdateConfig.OnButtonClickListener listener = configuration.getButtonClickListener();
        if (listener != null) {
            listener.onButtonClick(status);
        }
    }

    private File getApkFile() {
        // Uses the app's external Downloads directory, or files/Download in internal storage when
        // external storage is unavailable; a file with the same name is replaced.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return new File(dir, apkName);
    }

    private void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        // The URL and target file are captured before the thread starts, so later setter calls do
        // not change a running download.
        final String url = apkUrl;
        final File apkFile = getApkFile();
        final boolean showNotification = configuration.isShowNotification();
        if (showNotification) {
            showProgressNotification(0);
        }
        new Thread(() -> {
            // Bytes go to a .tmp file, and the APK name appears only after a full read and a
            // rename.
            File tmpFile = new File(apkFile.getPath() + ".tmp");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT);
                connection.setReadTimeout(TIMEOUT);
                int code = connection.getResponseCode();
                // Any status other than 200 is thrown, so it takes the same error path as a
                // network failure.
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " " + url);
                }
                // -1 when the server sends no length; progress then stays at 0 until completion.
                long total = connection.getContentLengthLong();
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(tmpFile)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        // For example, 3,000,000 of 12,000,000 bytes gives 25; the long arithmetic
                        // keeps done * 100 from overflowing.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posts only when the whole percent changes, so at most about 101 updates
                        // reach the main thread.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            final int p = progress;
                            mainHandler.post(() -> onProgress(p, showNotification));
                        }
                    }
                }
                if (apkFile.exists()) {
                    // The old file is removed first so renameTo does not run into an existing
                    // target.
                    apkFile.delete();
                }
                if (!tmpFile.renameTo(apkFile)) {
                    throw new IOException("rename " + tmpFile + " failed");
                }
                mainHandler.post(() -> onDone(apkFile, showNotification));
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure removes the partial file and reports the error on the main thread.
                tmpFile.delete();
                mainHandler.post(() -> onError(showNotification));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    private void onProgress(int progress, boolean showNotification) {
        // The dialog may already be gone (not forced, or its activity destroyed), so only the
        // notification is updated then.
        if (dialog != null && dialog.isShowing()) {
            pbUpdate.setProgress(progress);
            btnUpdate.setText("正在下载 " + progress + "%");
        }
        if (showNotification) {
            showProgressNotification(progress);
        }
    }

    private void onDone(File apkFile, boolean showNotification) {
        downloading = false;
        if (dialog != null && dialog.isShowing()) {
            pbUpdate.setProgress(100);
            btnUpdate.setText("安装");
            // The button now installs the downloaded file instead of starting a new download.
            btnUpdate.setOnClickListener(v -> installApk(apkFile));
        }
        if (showNotification) {
            Intent intent = getInstallIntent(apkFile);
            PendingIntent pendingIntent = intent == null ? null
                    : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = notificationBuilder()
                    .setContentText("下载完成, 点击安装")
                    .setAutoCancel(true)
                    .setOngoing(false);
            if (pendingIntent != null) {
                builder.setContentIntent(pendingIntent);
            }
            notify(builder);
        }
        // The installer opens on completion whether or not a dialog or notification is shown.
        installApk(apkFile);
    }

    private void onError(boolean showNotification) {
        downloading = false;
        if (dialog != null && dialog.isShowing()) {
            btnUpdate.setText("下载失败, 重新下载");
        }
        if (showNotification) {
            notify(notificationBuilder().setContentText("下载失败").setAutoCancel(true).setOngoing(false));
        }
        // The toast appears on every failure, dialog or not.
        ToastUtil.showToast("新版本下载失败");
    }

    private void showProgressNotification(int progress) {
        // Ongoing keeps it from being swiped away, and setOnlyAlertOnce stops each percent update
        // from alerting again.
        notify(notificationBuilder()
                .setContentText("正在下载 " + progress + "%")
                .setProgress(100, progress, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true));
    }

    private NotificationCompat.Builder notificationBuilder() {
        // Channels exist only from Android 8.0; IMPORTANCE_LOW posts without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
            }
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName);
    }

    private void notify(NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(NOTIFY_ID, builder.build());
        }
    }

    /**
     * 系统安装界面的 Intent; Android 7.0 起经 FileProvider (authority: 包名 + ".fileprovider") 共享文件
     */
    private Intent getInstallIntent(File apkFile) {
        Uri uri;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0, handing a file: Uri to another app throws
                // FileUriExposedException; getUriForFile throws IllegalArgumentException for a
                // file outside the provider's configured paths, which gives null here.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            } else {
                uri = Uri.fromFile(apkFile);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from the application context, and the read grant
        // lets the installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private void installApk(File apkFile) {
        Intent intent = getInstallIntent(apkFile);
        if (intent == null) {
            ToastUtil.showToast("无法安装新版本");
            return;
        }
        try {
            // startActivity can throw, for example when no activity handles the Intent, so the
            // failure becomes a toast.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("无法安装新版本");
        }
    }
}
