package com.obdario.yezai.common.entity;

import java.util.List;

public class YearAndHeightBean {
    private String stage;
    private List<String> nums;

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public List<String> getNums() {
        return nums;
    }

    public void setNums(List<String> nums) {
        this.nums = nums;
    }
}
