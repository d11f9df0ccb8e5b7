package com.obdario.yezai.common.entity;

public class UserFilesBean {
    private String id;
    private String fileUrl;

    public String getId() {
        return id;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
