/*
 * A member entry (id, nickname, avatar) with a select flag; only the flag has a setter, and it
 * starts false.
 */
package com.obdario.yezai.common.entity;

public class PushHiBean {
    private String id;
    private String nickName;
    private String avatar;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
