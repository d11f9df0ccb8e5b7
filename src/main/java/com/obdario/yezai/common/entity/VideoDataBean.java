/*
 * One page of videos: the page count and that page's video records.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class VideoDataBean {
    private int pages;
    private List<VideoBean> records;

    public int getPages() {
        return pages;
    }

    public List<VideoBean> getRecords() {
        return records;
    }
}
