/*
 * Stand-in for com.webank.facelight.api.WbCloudFaceVerifySdk (WeBank face verification SDK),
 * which was never published to a registry and needs a camera and the WeBank cloud. Plain
 * replacement: initSdk checks the InputData the app put in the Bundle under "inputData" (every
 * field must be present, else onLoginFailed with domain "WBFaceErrorDomainParams") and then calls
 * onLoginSuccess; startWbFaceVerifySdk then hands the result listener the verdict for the order
 * number the app passed. No face is scanned: the verdict is the setting "webank.face.pass"
 * (system property, default true). A pass reports liveRate and similarity "100"; a fail reports
 * domain "WBFaceErrorDomainCompareServer" with similarity "0". Listeners run on the main thread.
 */
package com.webank.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    /** Setting that decides whether the (not scanned) face passes. */
    public static final String PASS_PROPERTY = "webank.face.pass";
    private static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    private static final String DOMAIN_COMPARE = "WBFaceErrorDomainCompareServer";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputData loggedIn;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        loggedIn = null;
        Object input = data == null ? null : data.getSerializable("inputData");
        String missing = input instanceof InputData ? ((InputData) input).missingField() : "inputData";
        handler.post(() -> {
            if (missing != null) {
                listener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "PARAMS", "缺少参数 " + missing,
                        "input field " + missing + " is empty"));
            } else {
                loggedIn = (InputData) input;
                listener.onLoginSuccess();
            }
        });
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        InputData input = loggedIn;
        loggedIn = null;
        handler.post(() -> {
            if (input == null) {
                listener.onFinish(new WbFaceVerifyResult(false, null, "0", "0",
                        new WbFaceError(DOMAIN_PARAMS, "NOT_LOGGED_IN", "未初始化", "initSdk did not succeed")));
                return;
            }
            boolean pass = Boolean.parseBoolean(System.getProperty(PASS_PROPERTY, "true"));
            if (pass) {
                listener.onFinish(new WbFaceVerifyResult(true, input.orderNo, "100", "100", null));
            } else {
                listener.onFinish(new WbFaceVerifyResult(false, input.orderNo, "100", "0",
                        new WbFaceError(DOMAIN_COMPARE, "COMPARE", "比对失败", "face does not match the ID card")));
            }
        });
    }

    public static class InputData implements Serializable {

        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String keyLicence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode mode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.keyLicence = keyLicence;
        }

        /** The name of the first empty field, or null when all are set. */
        String missingField() {
            String[][] fields = {{"faceId", faceId}, {"orderNo", orderNo}, {"appId", appId},
                    {"version", version}, {"nonce", nonce}, {"userId", userId}, {"sign", sign},
                    {"keyLicence", keyLicence}};
            for (String[] f : fields) {
                if (f[1] == null || f[1].isEmpty()) {
                    return f[0];
                }
            }
            return mode == null ? "mode" : null;
        }
    }
}
