/*
 * A result that pairs a string flag with a float score, both read-only.
 */
package com.obdario.yezai.common.entity;

public class TestResultBean {
    private String flag;
    private float score;

    public String getFlag() {
        return flag;
    }

    public float getScore() {
        return score;
    }
}
