/*
 * Plain bean for one user record. It holds avatar, id, age, sex, name, two occupation categories
 * and three authentication status strings. The work location is given as a province and a city,
 * each as a numeric id plus a display name. Every field has a plain getter and setter, and nothing
 * keeps an id in step with its name, so both halves of a pair are set separately.
 */
package com.obdario.yezai.common.entity;

public class AuthUsersBean {
    private String avatar;
    private String faceAuthStatus;
    /**
     * The id is a String here, while the work-address ids below are ints.
     */
    private String id;
    /**
     * Primitive int, so an unset age reads as 0 rather than null.
     */
    private int age;
    private String networkAuthStatus;
    /**
     * Occupation is split into a big and a small category, both free strings with no check that
     * the small one fits under the big one.
     */
    private String occBigCategory;
    private String occSmallCategory;
    private String realAuthStatus;
    private String sex;
    private String userName;
    /**
     * City and province each come as an int id and a name; when unset, the ints read 0 and the
     * names read null.
     */
    private int workAddrCityId;
    private String workAddrCityName;
    private int workAddrProvinceId;
    private String workAddrProvinceName;

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFaceAuthStatus() {
        return this.faceAuthStatus;
    }

    public void setFaceAuthStatus(String faceAuthStatus) {
        this.faceAuthStatus = faceAuthStatus;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNetworkAuthStatus() {
        return this.networkAuthStatus;
    }

    public void setNetworkAuthStatus(String networkAuthStatus) {
        this.networkAuthStatus = networkAuthStatus;
    }

    public String getOccBigCategory() {
        return this.occBigCategory;
    }

    public void setOccBigCategory(String occBigCategory) {
        this.occBigCategory = occBigCategory;
    }

    public String getOccSmallCategory() {
        return this.occSmallCategory;
    }

    public void setOccSmallCategory(String occSmallCategory) {
        this.occSmallCategory = occSmallCategory;
    }

    public String getRealAuthStatus() {
        return this.realAuthStatus;
    }

    public void setRealAuthStatus(String realAuthStatus) {
        this.realAuthStatus = realAuthStatus;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getWorkAddrCityId() {
        return workAddrCityId;
    }

    public void setWorkAddrCityId(int workAddrCityId) {
        this.workAddrCityId = workAddrCityId;
    }

    public String getWorkAddrCityName() {
        return workAddrCityName;
    }

    public void setWorkAddrCityName(String workAddrCityName) {
        this.workAddrCityName = workAddrCityName;
    }

    public int getWorkAddrProvinceId() {
        return workAddrProvinceId;
    }

    public void setWorkAddrProvinceId(int workAddrProvinceId) {
        this.workAddrProvinceId = workAddrProvinceId;
    }

    public String getWorkAddrProvinceName() {
        return workAddrProvinceName;
    }

    public void setWorkAddrProvinceName(String workAddrProvinceName) {
        this.workAddrProvinceName = workAddrProvinceName;
    }
}
