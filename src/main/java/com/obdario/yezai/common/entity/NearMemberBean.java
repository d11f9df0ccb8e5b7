/*
 * Describes one nearby member for display: id, nickname, avatar, sex, age, distance, education,
 * face-auth status, introduction, VIP flag, work province and city, plus a nested mate-selection
 * bean. Every value is read-only, and age and distance are strings, so any number formatting
 * arrives with the value.
 */
package com.obdario.yezai.common.entity;

public class NearMemberBean {
    private String memberId;
    private String nickname;
    private String avatar;
    private String sex;
    private String age;
    private String distance;
    private String education;
    private String faceAuthStatus;
    private String introduce;
    private String isVipMember;
    private String workAddrProvinceName;
    private String workAddrCityName;
    /**
     * Nested bean that is null unless filled, so readers must check it before reading from it.
     */
    private UserMateSelectionBean mateSelection;

    public String getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getDistance() {
        return distance;
    }

    public String getEducation() {
        return education;
    }

    public String getFaceAuthStatus() {
        return faceAuthStatus;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsVipMember() {
        return isVipMember;
    }

    public String getWorkAddrProvinceName() {
        return workAddrProvinceName;
    }

    public String getWorkAddrCityName() {
        return workAddrCityName;
    }

    public UserMateSelectionBean getMateSelection() {
        return mateSelection;
    }
}
