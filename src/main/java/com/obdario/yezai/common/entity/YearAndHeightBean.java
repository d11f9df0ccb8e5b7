/*
 * Pairs a stage string with its list of number strings, both read-only.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class YearAndHeightBean {
    private String stage;
    private List<String> nums;

    public String getStage() {
        return stage;
    }

    public List<String> getNums() {
        return nums;
    }
}
