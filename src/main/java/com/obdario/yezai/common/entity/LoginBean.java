/*
 * Holds an access token, mobile phone and status code as strings; there are only getters, so all
 * three stay null unless filled from outside.
 */
package com.obdario.yezai.common.entity;

public class LoginBean {
    private String access_token;
    private String mobilephone;
    private String statusCode;

    public String getAccess_token() {
        return access_token;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
