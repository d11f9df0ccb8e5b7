/*
 * One page of UserConfessionBean records with total and pages counts, all read-only; records is
 * null when the payload has none.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class ConfessionDataBean {
    private int total;
    private int pages;
    private List<UserConfessionBean> records;

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public List<UserConfessionBean> getRecords() {
        return records;
    }
}
