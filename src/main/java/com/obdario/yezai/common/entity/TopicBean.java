/*
 * One topic: id, title, introduction, display image URL and join count. Id and title can also be
 * set, the other fields stay read-only, and joinNum stays 0 unless filled.
 */
package com.obdario.yezai.common.entity;

public class TopicBean {
    private String id;
    private String title;
    private String introduce;
    private String showImgUrl;
    private int joinNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getShowImgUrl() {
        return showImgUrl;
    }

    public int getJoinNum() {
        return joinNum;
    }
}
