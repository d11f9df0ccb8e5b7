/*
 * Read-only video entry with the poster's nickname and avatar, the text and the video address. All
 * four are strings and are null when missing from the payload.
 */
package com.obdario.yezai.common.entity;

public class HelperVideoBean {
    private String nickName;
    private String avatar;
    private String pubContent;
    private String pubVideoUrl;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPubContent() {
        return pubContent;
    }

    public String getPubVideoUrl() {
        return pubVideoUrl;
    }
}
