package com.obdario.yezai.common.entity;

import java.util.ArrayList;

public class WorkTypeBean {
    private String id;
    private String dictValue;
    private ArrayList<WorkTypeBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public ArrayList<WorkTypeBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<WorkTypeBean> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "WorkTypeBean{" +
                "id='" + id + '\'' +
                ", dictValue='" + dictValue + '\'' +
                ", children=" + children +
                '}';
    }
}
