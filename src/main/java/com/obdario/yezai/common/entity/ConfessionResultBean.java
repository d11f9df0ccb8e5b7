/*
 * Holds one checkResult string, read and written through a plain getter and setter.
 */
package com.obdario.yezai.common.entity;

public class ConfessionResultBean {
    private String checkResult;

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }
}
