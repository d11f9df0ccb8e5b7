package com.obdario.yezai.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;

/**
 * Keeps one shared toast; each call cancels the previous one so that only the latest message is
 * shown.
 */
public class ToastUtil {
    private static Toast mToast;

    /**
     * Bound to the main looper so that the toast is built and shown on the UI thread whichever
     * thread calls. It shows whatever mToast holds when the message is handled, so after rapid
     * calls only the newest toast appears.
     */
    final static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    if (mToast != null) {
                        mToast.show();
                    }
                    break;
            }
        }
    };

    public static void showToast(int StringID) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // A Toast is made on a thread with a looper, so other threads hand the call over.
            handler.post(() -> showToast(StringID));
            return;
        }
        View toastRoot = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.toast_view, null);
        TextView tv_toast = toastRoot.findViewById(R.id.tv_toast);
        // Cancel first so that an earlier toast does not linger after it is replaced.
        if (mToast != null) {
            mToast.cancel();
        }
        tv_toast.setText(MainApplication.getInstance().getString(StringID));
        mToast = new Toast(MainApplication.getInstance());
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setView(toastRoot);
        Message message = new Message();
        message.what = -1;
        handler.sendMessage(message);
    }

    public static void showToast(String str) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // A Toast is made on a thread with a looper, so other threads hand the call over.
            handler.post(() -> showToast(str));
            return;
        }
        View toastRoot = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.toast_view, null);
        TextView tv_toast = toastRoot.findViewById(R.id.tv_toast);
        if (mToast != null) {
            mToast.cancel();
        }
        tv_toast.setText(str);
        mToast = new Toast(MainApplication.getInstance());
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setView(toastRoot);
        Message message = new Message();
        message.what = -1;
        handler.sendMessage(message);
    }

    /**
     * Same layout, duration and centre gravity as showToast(String).
     */
    public static void showCenterToast(String str) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // A Toast is made on a thread with a looper, so other threads hand the call over.
            handler.post(() -> showCenterToast(str));
            return;
        }
        View toastRoot = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.toast_view, null);
        TextView tv_toast = toastRoot.findViewById(R.id.tv_toast);
        if (mToast != null) {
            mToast.cancel();
        }
        tv_toast.setText(str);
        mToast = new Toast(MainApplication.getInstance());
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setView(toastRoot);
        Message message = new Message();
        message.what = -1;
        handler.sendMessage(message);
    }

    /**
     * Does nothing if no toast has been created yet; the reference is kept after cancelling.
     */
    public static void hideToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }
}
