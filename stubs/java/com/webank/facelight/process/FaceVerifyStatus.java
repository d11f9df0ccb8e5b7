/*
 * Stand-in for the WeBank face verification SDK (com.webank.facelight), which was never published
 * to a registry and needs a camera and the WeBank cloud. The verification mode the app asks for.
 */
package com.webank.facelight.process;

public class FaceVerifyStatus {

    public enum Mode {
        GRADE
    }
}
