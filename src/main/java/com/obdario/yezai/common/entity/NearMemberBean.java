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
    private UserMateSelectionBean mateSelection;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getFaceAuthStatus() {
        return faceAuthStatus;
    }

    public void setFaceAuthStatus(String faceAuthStatus) {
        this.faceAuthStatus = faceAuthStatus;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIsVipMember() {
        return isVipMember;
    }

    public void setIsVipMember(String isVipMember) {
        this.isVipMember = isVipMember;
    }

    public String getWorkAddrProvinceName() {
        return workAddrProvinceName;
    }

    public void setWorkAddrProvinceName(String workAddrProvinceName) {
        this.workAddrProvinceName = workAddrProvinceName;
    }

    public String getWorkAddrCityName() {
        return workAddrCityName;
    }

    public void setWorkAddrCityName(String workAddrCityName) {
        this.workAddrCityName = workAddrCityName;
    }

    public UserMateSelectionBean getMateSelection() {
        return mateSelection;
    }

    public void setMateSelection(UserMateSelectionBean mateSelection) {
        this.mateSelection = mateSelection;
    }
}
