/*
 * Holds a single nickname string behind a plain getter and setter pair.
 */
package com.obdario.yezai.common.entity;

public class NickNameBean {
    String  nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
