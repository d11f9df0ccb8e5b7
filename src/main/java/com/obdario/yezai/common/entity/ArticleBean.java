package com.obdario.yezai.common.entity;

public class ArticleBean {
    private String pubText;
    private String pubAv;
    private String coverImg;

    public String getPubText() {
        return pubText;
    }

    public void setPubText(String pubText) {
        this.pubText = pubText;
    }

    public String getPubAv() {
        return pubAv;
    }

    public void setPubAv(String pubAv) {
        this.pubAv = pubAv;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }
}
