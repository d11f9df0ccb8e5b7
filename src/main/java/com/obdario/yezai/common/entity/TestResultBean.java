package com.obdario.yezai.common.entity;

public class TestResultBean {
    private String flag;
    private float score;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
