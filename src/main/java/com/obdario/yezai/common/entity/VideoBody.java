/*
 * Paging request of offset, page number and page size: set-only ints that stay 0 when unset.
 */
package com.obdario.yezai.common.entity;

public class VideoBody {
    private int offset;
    private int pageNum;
    private int pageSize;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
