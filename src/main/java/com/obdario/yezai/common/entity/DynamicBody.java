/*
 * Bean for the content of a new dynamic: text, images, type, address, coordinates, a topic id, a
 * pid and a cover-video flag. All fields are set through plain setters. It is Serializable, and
 * its toString prints every field.
 */
package com.obdario.yezai.common.entity;

import java.io.Serializable;

public class DynamicBody implements Serializable {
    /**
     * A boxed Integer, so it can stay null when unset and then prints as null in toString, whereas
     * lat and lng are primitives that read 0.0.
     */
    private Integer isCoverVideo;
    private double lat;
    private double lng;
    private String pid;
    private String pubAddr;
    private String pubImg;
    private String pubText;
    private String pubType;
    /**
     * topicId is a String here, while DynamicBean stores its topicId as a long.
     */
    private String topicId;

    public Integer getIsCoverVideo() {
        return isCoverVideo;
    }

    public void setIsCoverVideo(Integer isCoverVideo) {
        this.isCoverVideo = isCoverVideo;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPubAddr() {
        return pubAddr;
    }

    public void setPubAddr(String pubAddr) {
        this.pubAddr = pubAddr;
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

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the numeric ones are not, so a null
        // String prints as 'null' inside the quotes.
        return "DynamicBody{" +
                "isCoverVideo=" + isCoverVideo +
                ", lat=" + lat +
                ", lng=" + lng +
                ", pid='" + pid + '\'' +
                ", pubAddr='" + pubAddr + '\'' +
                ", pubText='" + pubText + '\'' +
                ", pubImg='" + pubImg + '\'' +
                ", pubType='" + pubType + '\'' +
                ", topicId='" + topicId + '\'' +
                '}';
    }
}
