/*
 * One node of a work-type tree: an id, a display value and child nodes of the same type, so
 * categories can nest to any depth.
 */
package com.obdario.yezai.common.entity;

import java.util.ArrayList;

public class WorkTypeBean {
    private String id;
    private String dictValue;
    private ArrayList<WorkTypeBean> children;

    public String getId() {
        return id;
    }

    public String getDictValue() {
        return dictValue;
    }

    public ArrayList<WorkTypeBean> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        // Printing children calls each child's toString, so the whole subtree prints recursively.
        return "WorkTypeBean{" +
                "id='" + id + '\'' +
                ", dictValue='" + dictValue + '\'' +
                ", children=" + children +
                '}';
    }
}
