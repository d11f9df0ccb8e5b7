/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.bean.InfoBean, which no registry serves
 * here: one info event of the stand-in player (its code, and its value, e.g. the position in ms).
 */
package com.aliyun.player.bean;

public class InfoBean {

    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public void setCode(InfoCode code) {
        this.code = code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }
}
