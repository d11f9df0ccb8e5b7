/*
 * Read-only holder of an article's text, pubAv value and cover image. It has no setters, so only
 * reflection-based parsing can fill it.
 */
package com.obdario.yezai.common.entity;

public class ArticleBean {
    private String pubText;
    private String pubAv;
    private String coverImg;

    public String getPubText() {
        return pubText;
    }

    public String getPubAv() {
        return pubAv;
    }

    public String getCoverImg() {
        return coverImg;
    }
}
