package com.obdario.yezai.common.entity;

public class ExcellentMemberBean {
    private String memberId;
    private String nickName;
    private String avatar;
    private String age;
    private String education;
    private String workAddrCityName;
    private String isVipMember;
    private String realAuthStatus;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getWorkAddrCityName() {
        return workAddrCityName;
    }

    public void setWorkAddrCityName(String workAddrCityName) {
        this.workAddrCityName = workAddrCityName;
    }

    public String getIsVipMember() {
        return isVipMember;
    }

    public void setIsVipMember(String isVipMember) {
        this.isVipMember = isVipMember;
    }

    public String getRealAuthStatus() {
        return realAuthStatus;
    }

    public void setRealAuthStatus(String realAuthStatus) {
        this.realAuthStatus = realAuthStatus;
    }
}
