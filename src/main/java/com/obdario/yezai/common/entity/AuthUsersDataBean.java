/*
 * Page of AuthUsersBean records with pages and realCount counts. Only realCount has a setter, so
 * callers can overwrite the parsed count after receiving the page.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class AuthUsersDataBean {
    private int pages;
    private int realCount;
    private List<AuthUsersBean> records;

    public int getPages() {
        return pages;
    }

    public int getRealCount() {
        return realCount;
    }

    public void setRealCount(int realCount) {
        this.realCount = realCount;
    }

    public List<AuthUsersBean> getRecords() {
        return records;
    }
}
