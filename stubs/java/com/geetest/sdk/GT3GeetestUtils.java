/*
 * Stand-in for com.geetest.sdk.GT3GeetestUtils (GeeTest GT3 captcha SDK). The served sensebot AAR
 * needs a web page for its captcha, which a JVM cannot show, so the project uses this plain
 * stand-in: it runs the app's GT3Listener through the flow without a web page.
 * startCustomFlow shows a small dialog with the load image and calls onButtonClick; the app
 * fetches API1 and calls getGeetest, which takes gt and challenge from the API1 JSON, calls
 * onDialogReady and onReceiveCaptchaCode(1) (the captcha counts as solved) and hands onDialogResult
 * {"geetest_challenge": challenge, "geetest_validate": v, "geetest_seccode": v} where v is the
 * lowercase hex SHA-256 of gt + challenge; the app posts that to API2 and calls
 * showSuccessDialog (onSuccess) or showFailedDialog (onFailed). A missing API1 answer, or no
 * answer within the configured timeouts, ends in onFailed; cancelling the dialog in onClosed(1).
 */
package com.geetest.sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GT3GeetestUtils {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = this::onTimeout;

    private GT3ConfigBean config;
    private Dialog dialog;
    private String challenge;
    private boolean running;

    public GT3GeetestUtils(Context context) {
        this.context = context;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    /** Opens the captcha and asks the app (onButtonClick) to fetch API1. */
    public void startCustomFlow() {
        if (config == null || config.listener == null) {
            return;
        }
        finish();
        running = true;
        challenge = null;
        showDialog();
        handler.postDelayed(timeoutTask, config.timeout);
        config.listener.onButtonClick();
    }

    /** Runs the captcha with the API1 answer the app put in the config. */
    public void getGeetest() {
        if (config == null || config.listener == null || !running) {
            return;
        }
        handler.removeCallbacks(timeoutTask);
        GT3Listener listener = config.listener;
        JSONObject api1 = config.api1Json;
        String gt = api1 == null ? "" : api1.optString("gt");
        challenge = api1 == null ? "" : api1.optString("challenge");
        if (gt.isEmpty() || challenge.isEmpty()) {
            finish();
            listener.onFailed(new GT3ErrorBean("api1", "API1 answer has no gt or challenge", challenge));
            return;
        }
        listener.onDialogReady("{\"captcha\":\"plain\"}");
        listener.onReceiveCaptchaCode(1);
        String validate = sha256Hex(gt + challenge);
        JSONObject result = new JSONObject();
        try {
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", validate);
            result.put("geetest_seccode", validate);
        } catch (JSONException ignored) {
        }
        handler.postDelayed(timeoutTask, config.webviewTimeout);
        listener.onDialogResult(result.toString());
    }

    /** API2 accepted the result. */
    public void showSuccessDialog() {
        if (!running) {
            return;
        }
        finish();
        config.listener.onSuccess("{\"geetest_challenge\":\"" + challenge + "\"}");
    }

    /** API2 refused the result. */
    public void showFailedDialog() {
        if (!running) {
            return;
        }
        finish();
        config.listener.onFailed(new GT3ErrorBean("api2", "API2 refused the captcha result", challenge));
    }

    /** Lays the dialog out again, e.g. after a configuration change. */
    public void changeDialogLayout() {
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void destory() {
        finish();
    }

    private void showDialog() {
        if (config.loadImageView == null) {
            return;
        }
        GT3LoadImageView image = config.loadImageView;
        if (image.getParent() instanceof ViewGroup) {
            ((ViewGroup) image.getParent()).removeView(image);
        }
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout frame = new FrameLayout(context);
        frame.addView(image, new FrameLayout.LayoutParams(Math.round(image.getLoadViewWidth() * density),
                Math.round(image.getLoadViewHeight() * density), Gravity.CENTER));
        dialog = new Dialog(context);
        dialog.setContentView(frame);
        dialog.setCancelable(!config.unCanceledOnTouchKeyCodeBack);
        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        dialog.setOnCancelListener(d -> {
            dialog = null;
            if (running) {
                finish();
                config.listener.onClosed(1);
            }
        });
        dialog.show();
    }

    private void onTimeout() {
        if (!running) {
            return;
        }
        finish();
        config.listener.onFailed(new GT3ErrorBean("timeout", "no answer in time", challenge));
    }

    private void finish() {
        running = false;
        handler.removeCallbacks(timeoutTask);
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.setOnCancelListener(null);
            if (d.isShowing()) {
                d.dismiss();
            }
        }
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
