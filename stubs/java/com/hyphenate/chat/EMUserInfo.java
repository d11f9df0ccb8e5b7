/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMUserInfo, which can't run here (the served
 * AAR has an Android-only native core and needs its cloud): a member's public profile in the
 * in-process IM (nickname, avatar, phone, gender and ext, as the server put them through
 * EMUserInfoManager.putUserInfo; the phone stays empty, as the server hands out no member's number).
 */
package com.hyphenate.chat;

public class EMUserInfo {

    private String userId = "";
    private String nickName = "";
    private String avatarUrl = "";
    private String phoneNumber = "";
    private int gender;
    private String ext = "";

    EMUserInfo(String userId) {
        this.userId = userId;
    }

    EMUserInfo(String userId, String nickName, String avatarUrl, int gender, String ext) {
        this.userId = userId;
        this.nickName = nickName == null ? "" : nickName;
        this.avatarUrl = avatarUrl == null ? "" : avatarUrl;
        this.gender = gender;
        this.ext = ext == null ? "" : ext;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getGender() {
        return gender;
    }

    public String getExt() {
        return ext;
    }
}
