package com.obdario.yezai.common.entity;

public class FollowStatusBean {
    private String opFlag;

    public String getOpFlag() {
        return opFlag;
    }

    public void setOpFlag(String opFlag) {
        this.opFlag = opFlag;
    }
}
