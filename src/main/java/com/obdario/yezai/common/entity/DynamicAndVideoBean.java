/*
 * Pairs two int counts, one of dynamics and one of videos, each reading 0 until set.
 */
package com.obdario.yezai.common.entity;

public class DynamicAndVideoBean {
    private int dynamicNum;
    private int videoNum;

    public int getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(int dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }
}
