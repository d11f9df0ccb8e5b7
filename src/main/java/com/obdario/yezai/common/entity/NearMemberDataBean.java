/*
 * One page of nearby members: the total page count and that page's records.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class NearMemberDataBean {
    private int pages;
    private List<NearMemberBean> records;

    public int getPages() {
        return pages;
    }

    public List<NearMemberBean> getRecords() {
        return records;
    }
}
