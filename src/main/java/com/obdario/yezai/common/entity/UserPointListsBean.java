/*
 * Groups point-detail entries into four PointListsBean lists: self, life, human and all. Each list
 * is set and returned by reference through plain accessors and may be null. allList is stored
 * independently; nothing here derives it from the other three or keeps it in step with them.
 */
package com.obdario.yezai.common.entity;

import java.util.ArrayList;

/**
 * Description: 加分详细信息
 */

public class UserPointListsBean {

    private ArrayList<PointListsBean> selfList;

    private ArrayList<PointListsBean> lifeList;

    private ArrayList<PointListsBean> humanList;// humanList

    private ArrayList<PointListsBean> allList;

    /**
     * This returns the stored list itself, so adding to it changes this bean's contents directly.
     */
    public ArrayList<PointListsBean> getAllList() {
        return allList;
    }

    public void setAllList(ArrayList<PointListsBean> allList) {
        this.allList = allList;
    }

    public ArrayList<PointListsBean> getSelfList() {
        return selfList;
    }

    public void setSelfList(ArrayList<PointListsBean> selfList) {
        this.selfList = selfList;
    }

    public ArrayList<PointListsBean> getLifeList() {
        return lifeList;
    }

    public void setLifeList(ArrayList<PointListsBean> lifeList) {
        this.lifeList = lifeList;
    }

    public ArrayList<PointListsBean> getHumanList() {
        return humanList;
    }

    public void setHumanList(ArrayList<PointListsBean> humanList) {
        this.humanList = humanList;
    }
}
