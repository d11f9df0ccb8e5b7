/*
 * A mutable data holder for one follow or browse record: private fields exposed through plain
 * getter and setter pairs, with no validation, conversion or logic between them. Most profile
 * attributes appear twice, once plainly named and once with a browse prefix, and the two sets are
 * filled and read independently. Unset String fields stay null and unset int or long fields stay
 * 0, so a zero height, age, count or id cannot be told apart from a value that was never set.
 */
package com.obdario.yezai.common.entity;

/**
 * 用户关注类
 */
public class FollowBean {

    private String id;
    private String memberId;
    private String objId;
    /**
     * Plain int counter; the class never increments it, so it only changes through setBrowseCount.
     */
    private int browseCount;
    /**
     * Kept as an unparsed String, like every time field here; any format checking or ordering by
     * time must happen in calling code.
     */
    private String lastBrowseTime;
    private String nickName;
    private String education;
    private String workAddrCityName;
    private String avatar;
    private String occBigCategory;
    private int height;
    /**
     * age is an int while its browse counterpart browseAge is a String, so copying one into the
     * other needs an explicit conversion.
     */
    private int age;
    private String houseStatus;
    private String buyCarStatus;
    /**
     * isVipMember, realAuthStatus and followStatus are Strings, not booleans; tests on them must
     * compare the exact text the data source supplies.
     */
    private String isVipMember;
    private String realAuthStatus;
    private String followStatus;
    /**
     * Start of the browse-prefixed copies of the profile fields above; they share names but no
     * storage, so setting nickName leaves browseNickName untouched.
     */
    private String browseNickName;
    private String browseEducation;
    private String browseWorkAddrCityName;
    private String browseAvatar;
    private String browseOccBigCategory;
    /**
     * browseHeight stays an int like height, unlike browseAge.
     */
    private int browseHeight;
    private String browseAge;
    private String browseHouseStatus;
    private String browseBuyCarStatus;
    private String browseIsVipMember;
    private String browseRealAuthStatus;
    private String browseFollowStatus;
    /**
     * delFlag is stored as a String; the class does nothing with it, so any filtering on it
     * belongs to callers.
     */
    private String delFlag;
    /**
     * createId and updateId are long while createTime and updateTime are Strings, so ids and times
     * need different handling when filled.
     */
    private long createId;
    private String createTime;
    private long updateId;
    private String updateTime;
    /**
     * viewType and opTime are free-form Strings with no checking.
     */
    private String viewType;
    private String opTime;
    private String sex;
    private String browseSex;

    public String getId() {
        return id;
    }

    /**
     * Setters store the given value as is; null is accepted and later returned by the getter.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public String getLastBrowseTime() {
        return lastBrowseTime;
    }

    public void setLastBrowseTime(String lastBrowseTime) {
        this.lastBrowseTime = lastBrowseTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOccBigCategory() {
        return occBigCategory;
    }

    public void setOccBigCategory(String occBigCategory) {
        this.occBigCategory = occBigCategory;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns 0 when setAge was never called.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public String getBuyCarStatus() {
        return buyCarStatus;
    }

    public void setBuyCarStatus(String buyCarStatus) {
        this.buyCarStatus = buyCarStatus;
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

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getBrowseNickName() {
        return browseNickName;
    }

    public void setBrowseNickName(String browseNickName) {
        this.browseNickName = browseNickName;
    }

    public String getBrowseEducation() {
        return browseEducation;
    }

    public void setBrowseEducation(String browseEducation) {
        this.browseEducation = browseEducation;
    }

    public String getBrowseWorkAddrCityName() {
        return browseWorkAddrCityName;
    }

    public void setBrowseWorkAddrCityName(String browseWorkAddrCityName) {
        this.browseWorkAddrCityName = browseWorkAddrCityName;
    }

    public String getBrowseAvatar() {
        return browseAvatar;
    }

    public void setBrowseAvatar(String browseAvatar) {
        this.browseAvatar = browseAvatar;
    }

    public String getBrowseOccBigCategory() {
        return browseOccBigCategory;
    }

    public void setBrowseOccBigCategory(String browseOccBigCategory) {
        this.browseOccBigCategory = browseOccBigCategory;
    }

    public int getBrowseHeight() {
        return browseHeight;
    }

    public void setBrowseHeight(int browseHeight) {
        this.browseHeight = browseHeight;
    }

    /**
     * Returns null when unset, unlike getAge, which returns 0.
     */
    public String getBrowseAge() {
        return browseAge;
    }

    public void setBrowseAge(String browseAge) {
        this.browseAge = browseAge;
    }

    public String getBrowseHouseStatus() {
        return browseHouseStatus;
    }

    public void setBrowseHouseStatus(String browseHouseStatus) {
        this.browseHouseStatus = browseHouseStatus;
    }

    public String getBrowseBuyCarStatus() {
        return browseBuyCarStatus;
    }

    public void setBrowseBuyCarStatus(String browseBuyCarStatus) {
        this.browseBuyCarStatus = browseBuyCarStatus;
    }

    public String getBrowseIsVipMember() {
        return browseIsVipMember;
    }

    public void setBrowseIsVipMember(String browseIsVipMember) {
        this.browseIsVipMember = browseIsVipMember;
    }

    public String getBrowseRealAuthStatus() {
        return browseRealAuthStatus;
    }

    public void setBrowseRealAuthStatus(String browseRealAuthStatus) {
        this.browseRealAuthStatus = browseRealAuthStatus;
    }

    public String getBrowseFollowStatus() {
        return browseFollowStatus;
    }

    public void setBrowseFollowStatus(String browseFollowStatus) {
        this.browseFollowStatus = browseFollowStatus;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public long getCreateId() {
        return createId;
    }

    public void setCreateId(long createId) {
        this.createId = createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getUpdateId() {
        return updateId;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBrowseSex() {
        return browseSex;
    }

    public void setBrowseSex(String browseSex) {
        this.browseSex = browseSex;
    }
}
