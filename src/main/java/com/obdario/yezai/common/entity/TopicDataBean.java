package com.obdario.yezai.common.entity;

import java.util.List;

public class TopicDataBean {
    private int pages;
    private List<TopicBean> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<TopicBean> getRecords() {
        return records;
    }

    public void setRecords(List<TopicBean> records) {
        this.records = records;
    }
}
