/*
 * Stand-in for com.geetest.sdk.GT3Listener (GeeTest GT3 captcha SDK); the served sensebot AAR
 * needs a web page for its captcha, so the project uses a plain stand-in. The app's callbacks,
 * called by GT3GeetestUtils in this order: onButtonClick (fetch API1, then call getGeetest),
 * onDialogReady, onReceiveCaptchaCode, onDialogResult (post the result to API2, then call
 * showSuccessDialog or showFailedDialog), then onSuccess, or onFailed / onClosed.
 */
package com.geetest.sdk;

public abstract class GT3Listener {

    public abstract void onDialogReady(String info);

    /** @param code 1 when the captcha was passed, 0 when not */
    public abstract void onReceiveCaptchaCode(int code);

    /** @param result JSON text with geetest_challenge, geetest_validate and geetest_seccode */
    public abstract void onDialogResult(String result);

    public abstract void onStatistics(String info);

    public abstract void onClosed(int code);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public abstract void onButtonClick();
}
