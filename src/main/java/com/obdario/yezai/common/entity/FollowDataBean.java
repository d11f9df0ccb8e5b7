package com.obdario.yezai.common.entity;

import java.util.List;

public class FollowDataBean {
    private int total;
    private int pages;
    private List<FollowBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<FollowBean> getRecords() {
        return records;
    }

    public void setRecords(List<FollowBean> records) {
        this.records = records;
    }
}
