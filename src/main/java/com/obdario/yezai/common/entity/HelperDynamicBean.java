/*
 * Holds one item's text, image reference, int type, nickname and avatar as plain fields with
 * getters and setters, and no logic.
 */
package com.obdario.yezai.common.entity;

public class HelperDynamicBean {
    private String pubText;
    private String pubImg;
    /**
     * dynamicType defaults to 0 when unset, while the String fields default to null.
     */
    private int dynamicType;
    private String nickName;
    private String avatar;

    public String getPubText() {
        return pubText;
    }

    public void setPubText(String pubText) {
        this.pubText = pubText;
    }

    public String getPubImg() {
        return pubImg;
    }

    public void setPubImg(String pubImg) {
        this.pubImg = pubImg;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
