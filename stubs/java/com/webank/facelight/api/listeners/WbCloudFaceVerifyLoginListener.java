/*
 * Stand-in for the WeBank face verification SDK (com.webank.facelight), which was never published
 * to a registry and needs a camera and the WeBank cloud. Told whether initSdk accepted the app's input.
 */
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {

    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
