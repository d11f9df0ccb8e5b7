/*
 * Holds a result made of four int counters, one boolean flag and a list of RecordsBean entries,
 * each entry being a flat set of String and int fields. Every member is a private field with a
 * public getter and setter that only read or assign it, so no call order is required and nothing
 * is computed, parsed or checked. The counters and the list are independent: setting records
 * leaves total and pages unchanged, and changing the counters does not touch the list.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

/**
 * Mutable holder with no constructor beyond the default one, so every field starts at the Java
 * default until a setter runs.
 */
public class SearchInforBean {

    /**
     * Starts at 0; it is never derived from records, so a bean with three records can still report
     * a total of 0.
     */
    private int total;
    /**
     * Stored as given; no rule ties it to the list length or to total.
     */
    private int size;
    /**
     * Any int is accepted, including 0 or negative values, because the setter does no range check.
     */
    private int current;
    /**
     * Defaults to false until set.
     */
    private boolean searchCount;
    /**
     * Not computed from total and size; for total 25 and size 10 it stays 0 unless a caller sets 3
     * itself.
     */
    private int pages;
    /**
     * Null until setRecords is called, so readers must handle a null list as well as an empty one.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the stored reference itself, so adding or removing elements through it changes this
     * bean's list.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later edits to that list show up here,
     * and passing null is allowed.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested class, so instances can be created without an enclosing SearchInforBean; each
     * element of records is one of these.
     */
    public static class RecordsBean {

        private String msPhonenumber;
        /**
         * An int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int age;
        private String id;
        private String nickName;
        private String sex;
        private String realAuthStatus;
        private String isVipMember;
        private String avatar;
        private String monthIncome;
        /**
         * Same as age: 0 means either unset or set to 0.
         */
        private int height;
        private String mseducation;
        private String education;
        private String workAddrCityName;
        private String workAddrProvinceName;
        private String introduce;
        private String msInitStatus;
        /**
         * The Max and Min bounds are kept as Strings, not numbers, and no check keeps min at or
         * below max. A caller comparing them must parse first, since String ordering puts "10"
         * before "9".
         */
        private String msAgeMax;
        private String msAgeMin;
        private String msMonthIncomeMax;
        private String msMonthIncomeMin;
        private String msHeightMax;
        private String msHeightMin;
        /**
         * The three Id fields and the three matching Name fields below are set independently;
         * changing an id does not update or clear its name.
         */
        private String msWorkAddrProvinceId;
        private String msWorkAddrCityId;
        private String msWorkAddrDistrictId;
        private String msMaritalStatus;
        private String msOccBigCategory;
        private String msOccSmallCategory;
        private String msConstellatory;
        private String msShape;
        private String msSex;
        private String msIsAvatar;
        private String msWorkAddrProvinceName;
        private String msWorkAddrCityName;
        private String msWorkAddrDistrictName;
        private String msDoDrink;
        private String msWantChildren;
        private String msDoSmake;
        /**
         * Separate from msOccSmallCategory and msOccBigCategory; each of the four has its own
         * accessor and none copies from another.
         */
        private String occSmallCategory;
        private String occBigCategory;
        private String msHouseStatus;
        private String msExistsChildren;
        private String msBuyCarStatus;

        public String getMsWorkAddrProvinceName() {
            return msWorkAddrProvinceName;
        }

        public void setMsWorkAddrProvinceName(String msWorkAddrProvinceName) {
            this.msWorkAddrProvinceName = msWorkAddrProvinceName;
        }

        public String getMsExistsChildren() {
            return msExistsChildren;
        }

        public void setMsExistsChildren(String msExistsChildren) {
            this.msExistsChildren = msExistsChildren;
        }

        public String getMsBuyCarStatus() {
            return msBuyCarStatus;
        }

        public void setMsBuyCarStatus(String msBuyCarStatus) {
            this.msBuyCarStatus = msBuyCarStatus;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getMsMonthIncomeMax() {
            return msMonthIncomeMax;
        }

        public void setMsMonthIncomeMax(String msMonthIncomeMax) {
            this.msMonthIncomeMax = msMonthIncomeMax;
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

        public String getMsDoDrink() {
            return msDoDrink;
        }

        public void setMsDoDrink(String msDoDrink) {
            this.msDoDrink = msDoDrink;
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

        public String getMsAgeMin() {
            return msAgeMin;
        }

        public void setMsAgeMin(String msAgeMin) {
            this.msAgeMin = msAgeMin;
        }

        public String getMseducation() {
            return mseducation;
        }

        public void setMseducation(String mseducation) {
            this.mseducation = mseducation;
        }

        public String getMsWorkAddrDistrictId() {
            return msWorkAddrDistrictId;
        }

        public void setMsWorkAddrDistrictId(String msWorkAddrDistrictId) {
            this.msWorkAddrDistrictId = msWorkAddrDistrictId;
        }

        public String getMsConstellatory() {
            return msConstellatory;
        }

        public void setMsConstellatory(String msConstellatory) {
            this.msConstellatory = msConstellatory;
        }

        public String getMsOccSmallCategory() {
            return msOccSmallCategory;
        }

        public void setMsOccSmallCategory(String msOccSmallCategory) {
            this.msOccSmallCategory = msOccSmallCategory;
        }

        public String getMsWantChildren() {
            return msWantChildren;
        }

        public void setMsWantChildren(String msWantChildren) {
            this.msWantChildren = msWantChildren;
        }

        public String getMsWorkAddrCityId() {
            return msWorkAddrCityId;
        }

        public void setMsWorkAddrCityId(String msWorkAddrCityId) {
            this.msWorkAddrCityId = msWorkAddrCityId;
        }

        public String getMsIsAvatar() {
            return msIsAvatar;
        }

        public void setMsIsAvatar(String msIsAvatar) {
            this.msIsAvatar = msIsAvatar;
        }

        public String getMsSex() {
            return msSex;
        }

        public void setMsSex(String msSex) {
            this.msSex = msSex;
        }

        public String getMsWorkAddrProvinceId() {
            return msWorkAddrProvinceId;
        }

        public void setMsWorkAddrProvinceId(String msWorkAddrProvinceId) {
            this.msWorkAddrProvinceId = msWorkAddrProvinceId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMsHouseStatus() {
            return msHouseStatus;
        }

        public void setMsHouseStatus(String msHouseStatus) {
            this.msHouseStatus = msHouseStatus;
        }

        public String getMsShape() {
            return msShape;
        }

        public void setMsShape(String msShape) {
            this.msShape = msShape;
        }

        /**
         * Returns 0 when setHeight was never called.
         */
        public int getHeight() {
            return height;
        }

        /**
         * Accepts any int, including negative values.
         */
        public void setHeight(int height) {
            this.height = height;
        }

        public String getMsWorkAddrDistrictName() {
            return msWorkAddrDistrictName;
        }

        public void setMsWorkAddrDistrictName(String msWorkAddrDistrictName) {
            this.msWorkAddrDistrictName = msWorkAddrDistrictName;
        }

        public String getMsOccBigCategory() {
            return msOccBigCategory;
        }

        public void setMsOccBigCategory(String msOccBigCategory) {
            this.msOccBigCategory = msOccBigCategory;
        }

        public String getMsHeightMax() {
            return msHeightMax;
        }

        public void setMsHeightMax(String msHeightMax) {
            this.msHeightMax = msHeightMax;
        }

        public String getMsMaritalStatus() {
            return msMaritalStatus;
        }

        public void setMsMaritalStatus(String msMaritalStatus) {
            this.msMaritalStatus = msMaritalStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getWorkAddrCityName() {
            return workAddrCityName;
        }

        public void setWorkAddrCityName(String workAddrCityName) {
            this.workAddrCityName = workAddrCityName;
        }

        public String getWorkAddrProvinceName() {
            return workAddrProvinceName;
        }

        public void setWorkAddrProvinceName(String workAddrProvinceName) {
            this.workAddrProvinceName = workAddrProvinceName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMsMonthIncomeMin() {
            return msMonthIncomeMin;
        }

        public void setMsMonthIncomeMin(String msMonthIncomeMin) {
            this.msMonthIncomeMin = msMonthIncomeMin;
        }

        public String getMsDoSmake() {
            return msDoSmake;
        }

        public void setMsDoSmake(String msDoSmake) {
            this.msDoSmake = msDoSmake;
        }

        /**
         * Plain pass-through; the value is stored and returned exactly as given, with no
         * formatting.
         */
        public String getMsPhonenumber() {
            return msPhonenumber;
        }

        public void setMsPhonenumber(String msPhonenumber) {
            this.msPhonenumber = msPhonenumber;
        }

        public String getMsHeightMin() {
            return msHeightMin;
        }

        public void setMsHeightMin(String msHeightMin) {
            this.msHeightMin = msHeightMin;
        }

        public String getMsInitStatus() {
            return msInitStatus;
        }

        public void setMsInitStatus(String msInitStatus) {
            this.msInitStatus = msInitStatus;
        }

        public String getMonthIncome() {
            return monthIncome;
        }

        public void setMonthIncome(String monthIncome) {
            this.monthIncome = monthIncome;
        }

        public String getMsAgeMax() {
            return msAgeMax;
        }

        public void setMsAgeMax(String msAgeMax) {
            this.msAgeMax = msAgeMax;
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

        public String getMsWorkAddrCityName() {
            return msWorkAddrCityName;
        }

        /**
         * Only assigns the name; msWorkAddrCityId keeps whatever value it had.
         */
        public void setMsWorkAddrCityName(String msWorkAddrCityName) {
            this.msWorkAddrCityName = msWorkAddrCityName;
        }
    }
}
