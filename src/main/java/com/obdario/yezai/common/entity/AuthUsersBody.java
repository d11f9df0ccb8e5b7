/*
 * Paging body for a user list. workAddr is an Integer so it can stay null, while pageNum and
 * pageSize default to 0.
 */
package com.obdario.yezai.common.entity;

public class AuthUsersBody {
    private int pageNum;
    private int pageSize;
    private Integer workAddr;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setWorkAddr(Integer workAddr) {
        this.workAddr = workAddr;
    }
}
