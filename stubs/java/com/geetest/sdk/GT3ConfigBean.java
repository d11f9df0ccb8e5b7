/*
 * Stand-in for com.geetest.sdk.GT3ConfigBean (GeeTest GT3 captcha SDK); the served sensebot AAR
 * needs a web page for its captcha, so the project uses a plain stand-in. What the app sets for
 * the captcha: the listener, the API1 answer, the dialog's cancel rules and the timeouts (ms).
 * Pattern, language and service node are kept but change nothing in the stand-in.
 */
package com.geetest.sdk;

import com.geetest.sdk.utils.GT3ServiceNode;

import org.json.JSONObject;

public class GT3ConfigBean {

    int pattern;
    boolean unCanceledOnTouchKeyCodeBack;
    boolean canceledOnTouchOutside = true;
    String lang;
    int timeout = 10000;
    int webviewTimeout = 10000;
    GT3ServiceNode serviceNode = GT3ServiceNode.NODE_CHINA;
    GT3LoadImageView loadImageView;
    GT3Listener listener;
    JSONObject api1Json;

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    /** @param unCanceled true keeps the dialog open on the back key */
    public void setUnCanceledOnTouchKeyCodeBack(boolean unCanceled) {
        this.unCanceledOnTouchKeyCodeBack = unCanceled;
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        this.canceledOnTouchOutside = canceled;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /** @param timeout how long to wait for getGeetest after onButtonClick */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** @param webviewTimeout how long to wait for the API2 verdict after onDialogResult */
    public void setWebviewTimeout(int webviewTimeout) {
        this.webviewTimeout = webviewTimeout;
    }

    public void setGt3ServiceNode(GT3ServiceNode node) {
        this.serviceNode = node;
    }

    public void setLoadImageView(GT3LoadImageView view) {
        this.loadImageView = view;
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    /** @param api1Json the API1 answer: gt, challenge (and success); null when API1 failed */
    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }
}
