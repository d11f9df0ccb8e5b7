package com.obdario.yezai.common.entity;

public class AuthUsersBody {
    private int pageNum;
    private int pageSize;
    private Integer workAddr;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getWorkAddr() {
        return workAddr;
    }

    public void setWorkAddr(Integer workAddr) {
        this.workAddr = workAddr;
    }
}
