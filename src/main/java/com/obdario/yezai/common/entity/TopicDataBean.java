/*
 * One page of topics: the page count and that page's topic records.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class TopicDataBean {
    private int pages;
    private List<TopicBean> records;

    public int getPages() {
        return pages;
    }

    public List<TopicBean> getRecords() {
        return records;
    }
}
