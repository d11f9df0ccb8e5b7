/*
 * Stand-in for the EaseMob IM SDK's com.hyphenate.chat.EMUserInfo, which can't run here (the served
 * AAR has an Android-only native core and needs its cloud): a member's public profile in the
 * in-process IM (nickname, avatar, phone, gender, and an ext string the app fills with JSON).
 */
package com.hyphenate.chat;

public class EMUserInfo {

    private String userId = "";
    private String nickName = "";
    private String avatarUrl = "";
    private String phoneNumber = "";
    private int gender;
    private String ext = "";

    public EMUserInfo() {
    }

    EMUserInfo(String userId) {
        this.userId = userId;
    }

    EMUserInfo copy() {
        EMUserInfo info = new EMUserInfo(userId);
        info.nickName = nickName;
        info.avatarUrl = avatarUrl;
        info.phoneNumber = phoneNumber;
        info.gender = gender;
        info.ext = ext;
        return info;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
