/*
 * One page of DynamicBean records plus a pages count, both read-only and filled only by parsing.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class DynamicDataBean {
    private int pages;
    private List<DynamicBean> records;

    public int getPages() {
        return pages;
    }

    public List<DynamicBean> getRecords() {
        return records;
    }
}
