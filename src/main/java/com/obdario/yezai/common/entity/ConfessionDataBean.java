package com.obdario.yezai.common.entity;

import java.util.List;

public class ConfessionDataBean {
    private int total;
    private int pages;
    private List<UserConfessionBean> records;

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

    public List<UserConfessionBean> getRecords() {
        return records;
    }

    public void setRecords(List<UserConfessionBean> records) {
        this.records = records;
    }
}
