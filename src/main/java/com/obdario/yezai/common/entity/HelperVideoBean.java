package com.obdario.yezai.common.entity;

public class HelperVideoBean {
    private String nickName;
    private String avatar;
    private String pubContent;
    private String pubVideoUrl;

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

    public String getPubContent() {
        return pubContent;
    }

    public void setPubContent(String pubContent) {
        this.pubContent = pubContent;
    }

    public String getPubVideoUrl() {
        return pubVideoUrl;
    }

    public void setPubVideoUrl(String pubVideoUrl) {
        this.pubVideoUrl = pubVideoUrl;
    }
}
