/*
 * Plain bean holding one user's authentication record: an id-card string, a user name, a numeric
 * mid and four separate status strings. Each field is read and written through a matching getter
 * and setter with no checks.
 */
package com.obdario.yezai.common.entity;

public class AuthInforBean {
    private String   faceAuthStatus;
    private String   idcard;
    /**
     * Primitive long, so it reads as 0 until set, while the String fields start as null.
     */
    private long mid;
    private String   networkAuthStatus;
    private String   realAuthStatus;
    /**
     * A general status kept apart from the three *AuthStatus fields; its accessors sit at the end
     * of the class.
     */
    private String   status;
    private String   userName;

    public String getFaceAuthStatus() {
        return this.faceAuthStatus;
    }

    public void setFaceAuthStatus(String faceAuthStatus) {
        this.faceAuthStatus = faceAuthStatus;
    }

    public String getIdcard() {
        return this.idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public long getMid() {
        return this.mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getNetworkAuthStatus() {
        return this.networkAuthStatus;
    }

    public void setNetworkAuthStatus(String networkAuthStatus) {
        this.networkAuthStatus = networkAuthStatus;
    }

    public String getRealAuthStatus() {
        return this.realAuthStatus;
    }

    public void setRealAuthStatus(String realAuthStatus) {
        this.realAuthStatus = realAuthStatus;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
