/*
 * Stand-in for the WeBank face verification SDK (com.webank.facelight), which was never published
 * to a registry and needs a camera and the WeBank cloud. Receives the verification result.
 */
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {

    void onFinish(WbFaceVerifyResult result);
}
