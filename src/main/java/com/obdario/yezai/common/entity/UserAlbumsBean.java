/*
 * Implements Serializable so whole instances can pass through Java serialization; no setters
 * exist, so every field is fixed once a constructor has run.
 */
package com.obdario.yezai.common.entity;

import java.io.Serializable;

/**
 * One album picture. imgFlag 1 marks the avatar; appStatus is the review state.
 */
public class UserAlbumsBean implements Serializable {
    private String id;
    private String imgUrl;
    private int imgFlag;
    private String appStatus;

    /**
     * This two-argument form leaves imgFlag at 0, so the picture is never marked as the avatar,
     * and leaves appStatus null.
     */
    public UserAlbumsBean(String id, String imgUrl) {
        this.id = id;
        this.imgUrl = imgUrl;
    }

    public UserAlbumsBean(String id, String imgUrl, int imgFlag, String appStatus) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.imgFlag = imgFlag;
        this.appStatus = appStatus;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getImgFlag() {
        return imgFlag;
    }

    public String getAppStatus() {
        return appStatus;
    }

    @Override
    public String toString() {
        return "UserAlbumsBean{" +
                "id='" + id + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgFlag=" + imgFlag +
                ", appStatus='" + appStatus + '\'' +
                '}';
    }
}
