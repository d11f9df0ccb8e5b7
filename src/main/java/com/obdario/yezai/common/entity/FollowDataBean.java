/*
 * One page of FollowBean records with total and pages counts, all read-only, so every value comes
 * from parsing.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class FollowDataBean {
    private int total;
    private int pages;
    private List<FollowBean> records;

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public List<FollowBean> getRecords() {
        return records;
    }
}
