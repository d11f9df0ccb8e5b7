/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.EMCallBack, which can't run here (the served AAR
 * has an Android-only native core and needs its cloud): the callback of the in-process IM's login,
 * logout and sending, called on the main thread.
 */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
