/*
 * Read-only set of face-check parameters: faceId, order, appId, version, nonce, userId, sign and
 * keyLicence. All are strings with getters only. Nothing here checks or derives them, so a value
 * missing from the payload simply reads as null.
 */
package com.obdario.yezai.common.entity;

public class AuthFaceBean {
    private String faceId;
    private String order;
    private String appId;
    private String version;
    private String nonce;
    private String userId;
    private String sign;
    private String keyLicence;

    public String getFaceId() {
        return faceId;
    }

    public String getOrder() {
        return order;
    }

    public String getAppId() {
        return appId;
    }

    public String getVersion() {
        return version;
    }

    public String getNonce() {
        return nonce;
    }

    public String getUserId() {
        return userId;
    }

    public String getSign() {
        return sign;
    }

    public String getKeyLicence() {
        return keyLicence;
    }
}
