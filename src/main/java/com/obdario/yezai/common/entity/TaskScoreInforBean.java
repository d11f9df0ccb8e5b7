/*
 * One record holding content, an int integral and a createTime string, each read-only.
 */
package com.obdario.yezai.common.entity;

public class TaskScoreInforBean {
    private String id;
    private String content;
    private int integral;
    private String createTime;

    public String getContent() {
        return content;
    }

    public int getIntegral() {
        return integral;
    }

    public String getCreateTime() {
        return createTime;
    }
}
