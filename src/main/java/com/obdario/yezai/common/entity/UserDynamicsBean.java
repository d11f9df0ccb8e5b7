package com.obdario.yezai.common.entity;

public class UserDynamicsBean {
    private String id;
    private String pubText;
    private String pubImg;
    private String pubType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getPubType() {
        return pubType;
    }

    public void setPubType(String pubType) {
        this.pubType = pubType;
    }
}
