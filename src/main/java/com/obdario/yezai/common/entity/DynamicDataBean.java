package com.obdario.yezai.common.entity;

import java.util.List;

public class DynamicDataBean {
    private int pages;
    private List<DynamicBean> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<DynamicBean> getRecords() {
        return records;
    }

    public void setRecords(List<DynamicBean> records) {
        this.records = records;
    }
}
