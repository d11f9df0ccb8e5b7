/*
 * Describes one member's partner-selection criteria, keyed by a numeric memberId. It covers sex,
 * age, income and height ranges, education, a work address split into province, city and district,
 * family plans, lifestyle and occupation categories, and creation and update metadata. Every field
 * except memberId is a String and none is parsed or validated, so ranges, ids and times are all
 * kept as text. Getters and setters only read and write fields, and toString lists every field.
 */
package com.obdario.yezai.common.entity;

public class UserMateSelectionBean {
    /**
     * Primitive long, so an unset bean reports 0 here, while every other field reports null.
     */
    private long memberId;
    private String sex;
    /**
     * Age bounds are stored as text, so nothing here ensures that either bound is numeric or that
     * ageMin is not above ageMax. Any numeric comparison must parse first, because as strings "9"
     * sorts after "18".
     */
    private String ageMin;
    private String ageMax;
    private String education;
    /**
     * The same text-range rule as age applies: the two bounds are independent strings and may be
     * null, empty or reversed.
     */
    private String monthIncomeMin;
    private String monthIncomeMax;
    /**
     * The phone number is a plain string, and toString prints it in full.
     */
    private String phonenumber;

    /**
     * Each level of the work address keeps an id and a name side by side. They are set separately,
     * so nothing keeps a name in step with its id, or a city inside its province.
     */
    private String workAddrProvinceId;
    private String workAddrProvinceName;
    private String workAddrCityId;
    private String workAddrCityName;
    private String workAddrDistrictId;
    private String workAddrDistrictName;
    private String maritalStatus;
    /**
     * Height bounds behave like the age bounds: they are unparsed, unordered text.
     */
    private String heightMin;
    private String heightMax;
    private String existsChildren;
    private String wantChildren;
    private String marriedTime;
    private String shape;
    private String constellatory;
    /**
     * The small and big occupation categories are separate fields with no link enforced between
     * them, so a small category need not belong to the stored big one.
     */
    private String occSmallCategory;

    private String occBigCategory;
    private String houseStatus;
    private String buyCarStatus;
    private String doSmake;
    private String doDrink;
    /**
     * Creator and updater ids and times are all strings; no time format is parsed or enforced, and
     * nothing here fills them in automatically.
     */
    private String createId;
    private String createTime;
    private String updateId;
    private String updateTime;
    /**
     * Both isAvatar and initStatus are held as strings, not booleans or enums, so any text is
     * accepted.
     */
    private String isAvatar;
    private String initStatus;

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getSex() {
        return sex;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAgeMin() {
        return ageMin;
    }

    public void setAgeMin(String ageMin) {
        this.ageMin = ageMin;
    }

    public String getAgeMax() {
        return ageMax;
    }

    public void setAgeMax(String ageMax) {
        this.ageMax = ageMax;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMonthIncomeMin() {
        return monthIncomeMin;
    }

    public void setMonthIncomeMin(String monthIncomeMin) {
        this.monthIncomeMin = monthIncomeMin;
    }

    public String getMonthIncomeMax() {
        return monthIncomeMax;
    }

    public void setMonthIncomeMax(String monthIncomeMax) {
        this.monthIncomeMax = monthIncomeMax;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getWorkAddrProvinceId() {
        return workAddrProvinceId;
    }

    public void setWorkAddrProvinceId(String workAddrProvinceId) {
        this.workAddrProvinceId = workAddrProvinceId;
    }

    public String getWorkAddrProvinceName() {
        return workAddrProvinceName;
    }

    public void setWorkAddrProvinceName(String workAddrProvinceName) {
        this.workAddrProvinceName = workAddrProvinceName;
    }

    public String getWorkAddrCityId() {
        return workAddrCityId;
    }

    public void setWorkAddrCityId(String workAddrCityId) {
        this.workAddrCityId = workAddrCityId;
    }

    public String getWorkAddrCityName() {
        return workAddrCityName;
    }

    public void setWorkAddrCityName(String workAddrCityName) {
        this.workAddrCityName = workAddrCityName;
    }

    public String getWorkAddrDistrictId() {
        return workAddrDistrictId;
    }

    public void setWorkAddrDistrictId(String workAddrDistrictId) {
        this.workAddrDistrictId = workAddrDistrictId;
    }

    public String getWorkAddrDistrictName() {
        return workAddrDistrictName;
    }

    public void setWorkAddrDistrictName(String workAddrDistrictName) {
        this.workAddrDistrictName = workAddrDistrictName;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getHeightMin() {
        return heightMin;
    }

    public void setHeightMin(String heightMin) {
        this.heightMin = heightMin;
    }

    public String getHeightMax() {
        return heightMax;
    }

    public void setHeightMax(String heightMax) {
        this.heightMax = heightMax;
    }

    public String getExistsChildren() {
        return existsChildren;
    }

    public void setExistsChildren(String existsChildren) {
        this.existsChildren = existsChildren;
    }

    public String getWantChildren() {
        return wantChildren;
    }

    public void setWantChildren(String wantChildren) {
        this.wantChildren = wantChildren;
    }

    public String getMarriedTime() {
        return marriedTime;
    }

    public void setMarriedTime(String marriedTime) {
        this.marriedTime = marriedTime;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getConstellatory() {
        return constellatory;
    }

    public void setConstellatory(String constellatory) {
        this.constellatory = constellatory;
    }

    public String getOccSmallCategory() {
        return occSmallCategory;
    }

    public void setOccSmallCategory(String occSmallCategory) {
        this.occSmallCategory = occSmallCategory;
    }

    public String getOccBigCategory() {
        return occBigCategory;
    }

    public void setOccBigCategory(String occBigCategory) {
        this.occBigCategory = occBigCategory;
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

    public String getDoSmake() {
        return doSmake;
    }

    public void setDoSmake(String doSmake) {
        this.doSmake = doSmake;
    }

    public String getDoDrink() {
        return doDrink;
    }

    public void setDoDrink(String doDrink) {
        this.doDrink = doDrink;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getIsAvatar() {
        return isAvatar;
    }

    public void setIsAvatar(String isAvatar) {
        this.isAvatar = isAvatar;
    }

    public String getInitStatus() {
        return initStatus;
    }

    public void setInitStatus(String initStatus) {
        this.initStatus = initStatus;
    }

    /**
     * Writes every field in declaration order, with memberId unquoted and the rest in single
     * quotes. String concatenation turns a null field into the text null, so an unset sex prints
     * as sex='null', which looks the same as the literal string "null".
     */
    @Override
    public String toString() {
        return "UserMateSelectionBean{" +
                "memberId=" + memberId +
                ", sex='" + sex + '\'' +
                ", ageMin='" + ageMin + '\'' +
                ", ageMax='" + ageMax + '\'' +
                ", education='" + education + '\'' +
                ", monthIncomeMin='" + monthIncomeMin + '\'' +
                ", monthIncomeMax='" + monthIncomeMax + '\'' +
                ", phonenumber='" + phonenumber + '\'' +
                ", workAddrProvinceId='" + workAddrProvinceId + '\'' +
                ", workAddrProvinceName='" + workAddrProvinceName + '\'' +
                ", workAddrCityId='" + workAddrCityId + '\'' +
                ", workAddrCityName='" + workAddrCityName + '\'' +
                ", workAddrDistrictId='" + workAddrDistrictId + '\'' +
                ", workAddrDistrictName='" + workAddrDistrictName + '\'' +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", heightMin='" + heightMin + '\'' +
                ", heightMax='" + heightMax + '\'' +
                ", existsChildren='" + existsChildren + '\'' +
                ", wantChildren='" + wantChildren + '\'' +
                ", marriedTime='" + marriedTime + '\'' +
                ", shape='" + shape + '\'' +
                ", constellatory='" + constellatory + '\'' +
                ", occSmallCategory='" + occSmallCategory + '\'' +
                ", occBigCategory='" + occBigCategory + '\'' +
                ", houseStatus='" + houseStatus + '\'' +
                ", buyCarStatus='" + buyCarStatus + '\'' +
                ", doSmake='" + doSmake + '\'' +
                ", doDrink='" + doDrink + '\'' +
                ", createId='" + createId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateId='" + updateId + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", isAvatar='" + isAvatar + '\'' +
                ", initStatus='" + initStatus + '\'' +
                '}';
    }
}
