/*
 * Holds a single confession id as a String, with a plain getter and setter.
 */
package com.obdario.yezai.common.entity;

public class ConfessionBean {
    private String confessionId;

    public String getConfessionId() {
        return confessionId;
    }

    public void setConfessionId(String confessionId) {
        this.confessionId = confessionId;
    }
}
