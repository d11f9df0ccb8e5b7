/*
 * Read-only holder of a single opFlag string, which is null when the payload lacks it.
 */
package com.obdario.yezai.common.entity;

public class FollowStatusBean {
    private String opFlag;

    public String getOpFlag() {
        return opFlag;
    }
}
