/*
 * One page of album pictures: the page count and that page's picture beans.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class UserAlbumsDataBean {
    private int pages;
    private List<UserAlbumsBean> records;

    public int getPages() {
        return pages;
    }

    public List<UserAlbumsBean> getRecords() {
        return records;
    }
}
