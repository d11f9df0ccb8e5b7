/*
 * One task record: string id, type, content and status, plus int integral, conditions and
 * currentnum, all read-only and null or 0 unless filled.
 */
package com.obdario.yezai.common.entity;

public class TaskBean {
    private String id;
    private String type;
    private String content;
    private int integral;
    private int conditions;
    private int currentnum;
    private String status;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getIntegral() {
        return integral;
    }

    public int getConditions() {
        return conditions;
    }

    public int getCurrentnum() {
        return currentnum;
    }

    public String getStatus() {
        return status;
    }
}
