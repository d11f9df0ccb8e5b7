/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.EMValueCallBack, which can't run here (the served
 * AAR has an Android-only native core and needs its cloud): the value callback of the in-process
 * IM (user info), called on the main thread.
 */
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
