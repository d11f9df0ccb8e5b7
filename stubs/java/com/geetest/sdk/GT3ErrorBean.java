/*
 * Stand-in for com.geetest.sdk.GT3ErrorBean (GeeTest GT3 captcha SDK); the served sensebot AAR
 * needs a web page for its captcha, so the project uses a plain stand-in. Describes why a captcha
 * flow failed.
 */
package com.geetest.sdk;

public class GT3ErrorBean {

    public final String errorCode;
    public final String errorDesc;
    public final String challenge;

    public GT3ErrorBean(String errorCode, String errorDesc, String challenge) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
        this.challenge = challenge;
    }

    @Override
    public String toString() {
        return "GT3ErrorBean{errorCode='" + errorCode + "', errorDesc='" + errorDesc
                + "', challenge='" + challenge + "'}";
    }
}
