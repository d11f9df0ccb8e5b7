/*
 * Pairs two lists of TestResultBean, tarUserMeo and curUserMeo, held by reference through plain
 * getters and setters; either list may be null.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class UserEmoBean {

    private List<TestResultBean> tarUserMeo;
    private  List<TestResultBean> curUserMeo;

    public List<TestResultBean> getTarUserMeo() {
        return tarUserMeo;
    }

    public void setTarUserMeo(List<TestResultBean> tarUserMeo) {
        this.tarUserMeo = tarUserMeo;
    }

    public List<TestResultBean> getCurUserMeo() {
        return curUserMeo;
    }

    public void setCurUserMeo(List<TestResultBean> curUserMeo) {
        this.curUserMeo = curUserMeo;
    }
}
