/*
 * Collects the inputs of a login request: account and password, SMS code, token, auth code,
 * process id, login method, source and type, a device code, and lat/lng. Every field has only a
 * setter, and any field a caller does not set stays null.
 */
package com.obdario.yezai.common.entity;

public class LoginBody {
    private String account;
    private String password;
    private String smsCode;
    private String token;
    private String authcode;
    private String processId;
    private String loginMethod;
    private String loginSource;
    private String loginType;
    private String imelCode;
    /**
     * lat and lng are plain strings, not numbers, so their format is whatever the caller passes to
     * the setters.
     */
    private String lat;
    private String lng;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setLoginMethod(String loginMethod) {
        this.loginMethod = loginMethod;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setImelCode(String imelCode) {
        this.imelCode = imelCode;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
