/*
 * Read-only member summary with an id, nickname, avatar, age, education, work city and two status
 * flags. Every field, including age and both flags, is a String, so callers compare text rather
 * than numbers or booleans; in ContactsBean, by contrast, age is an int.
 */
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

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAge() {
        return age;
    }

    public String getEducation() {
        return education;
    }

    public String getWorkAddrCityName() {
        return workAddrCityName;
    }

    public String getIsVipMember() {
        return isVipMember;
    }

    public String getRealAuthStatus() {
        return realAuthStatus;
    }
}
