/*
 * Holds one read-only string endTime; no date parsing happens here.
 */
package com.obdario.yezai.common.entity;

public class VipTimeBean {
    private String endTime;

    public String getEndTime() {
        return endTime;
    }
}
