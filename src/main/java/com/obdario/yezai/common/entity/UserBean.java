/*
 * Holds one member's profile, account and verification data as a mutable set of fields that
 * callers fill through setters and read back through getters. No setter validates its input or
 * links related fields, and no value is computed from another. Most values are Strings, so null
 * passes straight through. The place IDs, height, weight, yezaiCoin, isConfession and the
 * coordinates are primitives and read 0 until set. toString prints a long list of fields with four
 * identifying values masked, while toString1 prints a shorter set of readable profile fields.
 */
package com.obdario.yezai.common.entity;

/**
 * 用户信息实体
 */
public class UserBean {
    /** 昵称 */
    private String nickName;
    /** 用户名 */
    private String userName;
    /** 会员id */
    private String memberId;
    /** 头像 */
    private String avatar;
    /** 年龄 */
    private String age;
    /** 性别 */
    private String sex;
    /**
     * A primitive int, so it reads 0 until set and can never be null. The setter accepts any int,
     * including negative values, because no bound is checked here.
     */
    private int yezaiCoin;
    /** 是否显示为头像 */
    private String isAvatar;


    /** 是否Vip */
    private String isVipMember;
    /** 是否是瞬间表白 */
    private int isConfession;
    /** 身高 */
    private int height;
    /**
     * Stored and returned as given, and toString prints it without masking.
     */
    private String imeiCode;
    /** 体重 */
    private int weight;
    /** 星座 */
    private String constellatory;
    /** 喝酒*/
    private String doDrink;
    /** 学历 */
    private String education;
    /** 民族 */
    private String nation;
    /** 买房状况*/
    private String houseStatus;
    /** 结婚时间*/
    private String marriedTime;
    /** 户籍所在省ID*/
    private int nativePlaceProvinceId;
    /** 户籍所在城市ID*/
    private int nativePlaceCityId;
    /** 户籍所在区/县ID */
    private int nativePlaceDistrictId;
    /**
     * A free-text String like the other lifestyle fields, and this class enforces no set of
     * allowed values.
     */
    private String shape;
    /** 抽烟*/
    private String doSmake;
    /**
     * Every timestamp in this class, this one included, is kept as a String. No date format is
     * parsed or checked, so getters and toString return exactly what the producer wrote.
     */
    private String updateTime;
    /** 大的职业分类*/
    private String occBigCategory;
    /** 小的职业分类*/
    private String occSmallCategory;
    /** 工作地省份ID*/
    private int workAddrProvinceId;
    /** 工作地城市ID*/
    private int workAddrCityId;
    /** 工作地区县ID */
    private int workAddrDistrictId;
    /** 备注 */
    private String remark;

    /**
     * Held separately from age, and nothing here derives one from the other. A caller that changes
     * birthday must also change age if the two are to agree.
     */
    private String birthday;

    /**
     * A plain String with no link to the ID or name fields for native place or work address.
     */
    private String territory;

    /**
     * Kept apart from the min and max bounds below, so setting one does not update the others.
     */
    private String monthIncome;

    /**
     * The income bounds are Strings, so nothing compares them and a min above the max is accepted.
     * Callers that need numbers must parse them and handle null or non-numeric text themselves.
     */
    private String monthIncomeMin;//月收入下限
    /**
     * toString prints both bounds, but toString1 shows only monthIncome.
     */
    private String monthIncomeMax;//月收入上限

    private String voiceIntro;//语音介绍内容

    /**
     * A String passed through untouched; toString prints it and toString1 leaves it out.
     */
    private String coverVideo;

    private String introduce;//用户签名

    /**
     * Each favourite field is a single String. If several items are stored in one, the separator
     * is chosen by whoever writes it, not by this class.
     */
    private String favoriteCelebrities;//喜欢的名人
    private String favoriteSongs;//喜欢的歌曲
    private String favoriteDishes;//喜欢的美食
    private String favoriteBooks;

    private String wantChildren;//想要小孩

    /**
     * The marriage and children statuses are free-text Strings, and toString1 prints all three of
     * them.
     */
    private String maritalStatus;//婚姻状况

    private String existsChildren;//孩子情况

    /**
     * Each verification area has its own status String, and some also have an image or URL field
     * below. This class does not tie a status to that field, so either can be set without the
     * other.
     */
    private String maritalAuthStatus;//婚姻认证
    private String faceAuthStatus;//人脸认证
    /**
     * This image reference is printed as given; in toString only the idcard number itself is
     * masked.
     */
    private String idcardImage;//身份证照片
    private String faceAuthUrl;//人脸识别url
    private String eduAuthStatus;//学历认证
    private String realAuthStatus;//实名
    private String networkAuthStatus;//联网
    /**
     * Shares a prefix with eduAuthStatus, but the two are set separately and neither checks the
     * other.
     */
    private String educationImage;
    /**
     * toString prints ****** whenever this is non-null, but getIdcard still returns the full
     * value.
     */
    private String idcard;
    /**
     * Shares a prefix with maritalStatus and maritalAuthStatus, but all three are set separately.
     */
    private String maritalStatusImage;
    /**
     * A general String status whose values are not defined in this class, separate from every more
     * specific status field.
     */
    private String status;
    /**
     * The place names sit beside the numeric IDs but are set separately. Changing
     * nativePlaceCityId does not refresh this name, so callers must keep each ID and name pair in
     * step.
     */
    private String nativePlaceCityName;
    private String nativePlaceProvinceName;
    private String nativePlaceDistrictName;

    /**
     * Work address uses the same ID and name split: toString1 prints only these names, while
     * toString prints both the names and the IDs.
     */
    private String workAddrProvinceName;
    private String workAddrCityName;
    private String workAddrDistrictName;


    /**
     * The URL fields are kept as given, with no format or reachability check.
     */
    private String realAuthUrl;
    private String networkAuthUrl;

    /** 购车状况 */
    private String buyCarStatus;


    /**
     * Held by reference: the setter stores the passed object and the getter returns that same
     * object, so a change made through either is seen by this bean. toString embeds the result of
     * its toString, or the text null when it is unset.
     */
    private UserMateSelectionBean mateSelection;
    private String loginDate;
    private String appTime;
    /**
     * A String flag that this class gives no meaning to, so callers decide which text values count
     * as deleted.
     */
    private String delFlag;
    // 接口返回属性
    private String appRet;
    private String appCode;
    private String appStatus;

    // 接口返回属性
    private String memberCode;
    /**
     * The deSingle status and time are separate fields, so setting the status does not stamp the
     * time.
     */
    private String deSingleStatus;
    private String deSingleTime;
    /**
     * 地理信息
     */
    private double lat;//纬度
    /**
     * Like lat, it defaults to 0.0 when never set, so an unset position is indistinguishable from
     * the point 0,0 in the getters and in toString.
     */
    private double lng;//经度

    /**
     * Printed unmasked by toString, unlike account and idcard.
     */
    private String openId;
    /**
     * Held as a String alongside memberId and memberCode, and this class does not relate the
     * three.
     */
    private String id;
    /**
     * Masked in toString when non-null; getAccount returns it in full.
     */
    private String account;
    private String apperId;
    private String updateId;
    /**
     * Masked in toString the same way as password; the getter returns the raw number.
     */
    private String phonenumber; // 手机号码
    /**
     * Printed as given by toString.
     */
    private String loginIp; // 登录ip
    private String createTime;
    private String createId;
    /**
     * Kept exactly as passed to setPassword and returned unchanged by getPassword. Only toString
     * hides it, replacing any non-null value with a fixed mask.
     */
    private String password;
    private String submitTime;
    /**
     * Printed unmasked by toString.
     */
    private String email;
    private String likeDoing;

    public int getNativePlaceProvinceId() {
        return nativePlaceProvinceId;
    }

    /**
     * The place IDs are primitives, so an unset ID reads 0, and any int is accepted without a
     * lookup.
     */
    public void setNativePlaceProvinceId(int nativePlaceProvinceId) {
        this.nativePlaceProvinceId = nativePlaceProvinceId;
    }

    public String getDoDrink() {
        return doDrink;
    }

    public void setDoDrink(String doDrink) {
        this.doDrink = doDrink;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public String getMarriedTime() {
        return marriedTime;
    }

    public void setMarriedTime(String marriedTime) {
        this.marriedTime = marriedTime;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getConstellatory() {
        return constellatory;
    }

    public void setConstellatory(String constellatory) {
        this.constellatory = constellatory;
    }

    public String getRealAuthStatus() {
        return realAuthStatus;
    }

    public void setRealAuthStatus(String realAuthStatus) {
        this.realAuthStatus = realAuthStatus;
    }

    public String getIsVipMember() {
        return isVipMember;
    }

    public void setIsVipMember(String isVipMember) {
        this.isVipMember = isVipMember;
    }

    public int getNativePlaceCityId() {
        return nativePlaceCityId;
    }

    public void setNativePlaceCityId(int nativePlaceCityId) {
        this.nativePlaceCityId = nativePlaceCityId;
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

    public String getDoSmake() {
        return doSmake;
    }

    public void setDoSmake(String doSmake) {
        this.doSmake = doSmake;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getNativePlaceProvinceName() {
        return nativePlaceProvinceName;
    }

    public void setNativePlaceProvinceName(String nativePlaceProvinceName) {
        this.nativePlaceProvinceName = nativePlaceProvinceName;
    }

    public String getTerritory() {
        return territory;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    public String getWorkAddrDistrictName() {
        return workAddrDistrictName;
    }

    public void setWorkAddrDistrictName(String workAddrDistrictName) {
        this.workAddrDistrictName = workAddrDistrictName;
    }

    public String getFavoriteCelebrities() {
        return favoriteCelebrities;
    }

    public void setFavoriteCelebrities(String favoriteCelebrities) {
        this.favoriteCelebrities = favoriteCelebrities;
    }

    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public String getPassword() {
        return password;
    }

    /**
     * No hashing or other change happens here; the argument is stored as is.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public int getYezaiCoin() {
        return yezaiCoin;
    }

    public void setYezaiCoin(int yezaiCoin) {
        this.yezaiCoin = yezaiCoin;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getNativePlaceCityName() {
        return nativePlaceCityName;
    }

    public void setNativePlaceCityName(String nativePlaceCityName) {
        this.nativePlaceCityName = nativePlaceCityName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    /**
     * There is no range check, so a latitude outside plus or minus 90 is stored as given.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getDeSingleStatus() {
        return deSingleStatus;
    }

    public void setDeSingleStatus(String deSingleStatus) {
        this.deSingleStatus = deSingleStatus;
    }

    public String getAppTime() {
        return appTime;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getAppRet() {
        return appRet;
    }

    public void setAppRet(String appRet) {
        this.appRet = appRet;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getVoiceIntro() {
        return voiceIntro;
    }

    public void setVoiceIntro(String voiceIntro) {
        this.voiceIntro = voiceIntro;
    }

    public int getNativePlaceDistrictId() {
        return nativePlaceDistrictId;
    }

    public void setNativePlaceDistrictId(int nativePlaceDistrictId) {
        this.nativePlaceDistrictId = nativePlaceDistrictId;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getMonthIncomeMax() {
        return monthIncomeMax;
    }

    public void setMonthIncomeMax(String monthIncomeMax) {
        this.monthIncomeMax = monthIncomeMax;
    }

    public String getCoverVideo() {
        return coverVideo;
    }

    public void setCoverVideo(String coverVideo) {
        this.coverVideo = coverVideo;
    }

    public String getNativePlaceDistrictName() {
        return nativePlaceDistrictName;
    }

    public void setNativePlaceDistrictName(String nativePlaceDistrictName) {
        this.nativePlaceDistrictName = nativePlaceDistrictName;
    }

    /**
     * Unlike the String flags isVipMember and isAvatar, this flag is an int, so it defaults to 0
     * and is compared numerically. Neither toString nor toString1 prints it.
     */
    public int getIsConfession() {
        return isConfession;
    }

    public void setIsConfession(int isConfession) {
        this.isConfession = isConfession;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getBuyCarStatus() {
        return buyCarStatus;
    }

    public void setBuyCarStatus(String buyCarStatus) {
        this.buyCarStatus = buyCarStatus;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getExistsChildren() {
        return existsChildren;
    }

    public void setExistsChildren(String existsChildren) {
        this.existsChildren = existsChildren;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public String getMonthIncomeMin() {
        return monthIncomeMin;
    }

    public void setMonthIncomeMin(String monthIncomeMin) {
        this.monthIncomeMin = monthIncomeMin;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getWantChildren() {
        return wantChildren;
    }

    public void setWantChildren(String wantChildren) {
        this.wantChildren = wantChildren;
    }

    public String getFavoriteDishes() {
        return favoriteDishes;
    }

    public void setFavoriteDishes(String favoriteDishes) {
        this.favoriteDishes = favoriteDishes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRealAuthUrl() {
        return realAuthUrl;
    }

    public void setRealAuthUrl(String realAuthUrl) {
        this.realAuthUrl = realAuthUrl;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Returns the unmasked number; only toString hides it.
     */
    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getNetworkAuthStatus() {
        return networkAuthStatus;
    }

    public void setNetworkAuthStatus(String networkAuthStatus) {
        this.networkAuthStatus = networkAuthStatus;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getFavoriteSongs() {
        return favoriteSongs;
    }

    public void setFavoriteSongs(String favoriteSongs) {
        this.favoriteSongs = favoriteSongs;
    }

    public String getEducationImage() {
        return educationImage;
    }

    public void setEducationImage(String educationImage) {
        this.educationImage = educationImage;
    }

    public String getMaritalAuthStatus() {
        return maritalAuthStatus;
    }

    public void setMaritalAuthStatus(String maritalAuthStatus) {
        this.maritalAuthStatus = maritalAuthStatus;
    }

    public String getFaceAuthStatus() {
        return faceAuthStatus;
    }

    public void setFaceAuthStatus(String faceAuthStatus) {
        this.faceAuthStatus = faceAuthStatus;
    }

    public String getIdcardImage() {
        return idcardImage;
    }

    public void setIdcardImage(String idcardImage) {
        this.idcardImage = idcardImage;
    }

    public int getWorkAddrProvinceId() {
        return workAddrProvinceId;
    }

    public void setWorkAddrProvinceId(int workAddrProvinceId) {
        this.workAddrProvinceId = workAddrProvinceId;
    }

    public UserMateSelectionBean getMateSelection() {
        return mateSelection;
    }

    /**
     * Passing null clears the nested selection, and toString then prints null for it.
     */
    public void setMateSelection(UserMateSelectionBean mateSelection) {
        this.mateSelection = mateSelection;
    }

    public String getEduAuthStatus() {
        return eduAuthStatus;
    }

    public void setEduAuthStatus(String eduAuthStatus) {
        this.eduAuthStatus = eduAuthStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLikeDoing() {
        return likeDoing;
    }

    public void setLikeDoing(String likeDoing) {
        this.likeDoing = likeDoing;
    }

    public int getWorkAddrCityId() {
        return workAddrCityId;
    }

    public void setWorkAddrCityId(int workAddrCityId) {
        this.workAddrCityId = workAddrCityId;
    }

    public int getWorkAddrDistrictId() {
        return workAddrDistrictId;
    }

    public void setWorkAddrDistrictId(int workAddrDistrictId) {
        this.workAddrDistrictId = workAddrDistrictId;
    }

    public String getMaritalStatusImage() {
        return maritalStatusImage;
    }

    public void setMaritalStatusImage(String maritalStatusImage) {
        this.maritalStatusImage = maritalStatusImage;
    }

    public String getFaceAuthUrl() {
        return faceAuthUrl;
    }

    public void setFaceAuthUrl(String faceAuthUrl) {
        this.faceAuthUrl = faceAuthUrl;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFavoriteBooks() {
        return favoriteBooks;
    }

    public void setFavoriteBooks(String favoriteBooks) {
        this.favoriteBooks = favoriteBooks;
    }

    public String getNetworkAuthUrl() {
        return networkAuthUrl;
    }

    public void setNetworkAuthUrl(String networkAuthUrl) {
        this.networkAuthUrl = networkAuthUrl;
    }

    public String getDeSingleTime() {
        return deSingleTime;
    }

    public void setDeSingleTime(String deSingleTime) {
        this.deSingleTime = deSingleTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImeiCode() {
        return imeiCode;
    }

    public void setImeiCode(String imeiCode) {
        this.imeiCode = imeiCode;
    }

    /**
     * Returns the full value even though toString masks it.
     */
    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIsAvatar() {
        return isAvatar;
    }

    /**
     * The flag is a String, so callers must compare it as text, and an unset flag is null rather
     * than false.
     */
    public void setIsAvatar(String isAvatar) {
        this.isAvatar = isAvatar;
    }

    public String getApperId() {
        return apperId;
    }

    public void setApperId(String apperId) {
        this.apperId = apperId;
    }

    /**
     * Returns the raw account; masking happens only in toString.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAge() {
        return age;
    }

    /**
     * Age is a String that is not computed from birthday, so the two can disagree.
     */
    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Builds a single line of name=value pairs in an order of its own rather than declaration
     * order. Most String values are wrapped in single quotes and primitives are printed bare.
     * password, phonenumber, idcard and account are masked, while every other listed field,
     * including email, loginIp and openId, appears as given. A new sensitive field must be wrapped
     * in the same null check to stay hidden.
     */
    @Override
    public String toString() {
        // Masking uses a ternary typed as String: a null field yields null, which concatenation
        // prints as the text null, and any other value becomes ******. For example, password "abc"
        // renders as password='******' and an unset password as password='null', so the output
        // shows only whether the field was set. Other null String fields likewise print as null
        // inside their quotes.
        return "UserBean{" +
                " nickName=" + nickName +
                ", userName='" + userName + '\'' +
                ", memberId='" + memberId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", age='" + age + '\'' +
                ", sex='" + sex + '\'' +
                ", doDrink='" + doDrink + '\'' +
                ", education='" + education + '\'' +
                ", houseStatus='" + houseStatus + '\'' +
                ", marriedTime='" + marriedTime + '\'' +
                ", nation='" + nation + '\'' +
                ", constellatory='" + constellatory + '\'' +
                ", realAuthStatus='" + realAuthStatus + '\'' +
                ", isVipMember='" + isVipMember + '\'' +
                ", nativePlaceCityId=" + nativePlaceCityId +
                ", occSmallCategory='" + occSmallCategory + '\'' +
                ", occBigCategory='" + occBigCategory + '\'' +
                ", doSmake='" + doSmake + '\'' +
                ", appCode='" + appCode + '\'' +
                ", nativePlaceProvinceName='" + nativePlaceProvinceName + '\'' +
                ", nativePlaceProvinceId=" + nativePlaceProvinceId +
                ", workAddrDistrictName='" + workAddrDistrictName + '\'' +
                ", favoriteCelebrities='" + favoriteCelebrities + '\'' +
                ", updateId='" + updateId + '\'' +
                ", password='" + (password == null ? null : "******") + '\'' +
                ", yezaiCoin=" + yezaiCoin +
                ", loginIp='" + loginIp + '\'' +
                ", nativePlaceCityName='" + nativePlaceCityName + '\'' +
                ", id='" + id + '\'' +
                ", lat=" + lat +
                ", height=" + height +
                ", memberCode='" + memberCode + '\'' +
                ", deSingleStatus='" + deSingleStatus + '\'' +
                ", appTime='" + appTime + '\'' +
                ", shape='" + shape + '\'' +
                ", appRet='" + appRet + '\'' +
                ", lng=" + lng +
                ", voiceIntro='" + voiceIntro + '\'' +
                ", nativePlaceDistrictId=" + nativePlaceDistrictId +
                ", weight='" + weight + '\'' +
                ", monthIncomeMax='" + monthIncomeMax + '\'' +
                ", coverVideo='" + coverVideo + '\'' +
                ", nativePlaceDistrictName='" + nativePlaceDistrictName + '\'' +
                ", appStatus='" + appStatus + '\'' +
                ", buyCarStatus='" + buyCarStatus + '\'' +
                ", submitTime='" + submitTime + '\'' +
                ", existsChildren='" + existsChildren + '\'' +
                ", createId='" + createId + '\'' +
                ", monthIncome='" + monthIncome + '\'' +
                ", monthIncomeMin='" + monthIncomeMin + '\'' +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", wantChildren='" + wantChildren + '\'' +
                ", favoriteDishes='" + favoriteDishes + '\'' +
                ", status='" + status + '\'' +
                ", birthday='" + birthday + '\'' +
                ", realAuthUrl='" + realAuthUrl + '\'' +
                ", openId='" + openId + '\'' +
                ", phonenumber='" + (phonenumber == null ? null : "******") + '\'' +
                ", networkAuthStatus='" + networkAuthStatus + '\'' +
                ", loginDate='" + loginDate + '\'' +
                ", remark='" + remark + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", favoriteSongs='" + favoriteSongs + '\'' +
                ", educationImage='" + educationImage + '\'' +
                ", maritalAuthStatus='" + maritalAuthStatus + '\'' +
                ", faceAuthStatus='" + faceAuthStatus + '\'' +
                ", idcardImage='" + idcardImage + '\'' +
                ", workAddrProvinceId=" + workAddrProvinceId +
                ", mateSelection=" + mateSelection +
                ", eduAuthStatus='" + eduAuthStatus + '\'' +
                ", email='" + email + '\'' +
                ", likeDoing='" + likeDoing + '\'' +
                ", workAddrCityId=" + workAddrCityId +
                ", workAddrDistrictId=" + workAddrDistrictId +
                ", maritalStatusImage='" + maritalStatusImage + '\'' +
                ", faceAuthUrl='" + faceAuthUrl + '\'' +
                ", introduce='" + introduce + '\'' +
                ", workAddrCityName='" + workAddrCityName + '\'' +
                ", workAddrProvinceName='" + workAddrProvinceName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", favoriteBooks='" + favoriteBooks + '\'' +
                ", networkAuthUrl='" + networkAuthUrl + '\'' +
                ", deSingleTime='" + deSingleTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", imeiCode='" + imeiCode + '\'' +
                ", idcard='" + (idcard == null ? null : "******") + '\'' +
                ", isAvatar='" + isAvatar + '\'' +
                ", apperId='" + apperId + '\'' +
                ", account='" + (account == null ? null : "******") + '\'' +
                ", mateSelection='" + mateSelection + '\'' +
                '}';
    }

    /**
     * A shorter rendering of 29 profile fields covering identity, appearance, income, education,
     * family plans, job categories, assets, habits and place names. It includes none of the four
     * values that toString masks, and no place ID, coordinate, auth status or credential, so
     * nothing in it needs masking. As a plain method it runs only when called by name; string
     * concatenation uses toString instead.
     */
    public String toString1() {

        // Places are shown by name, not ID, so the output reads without lookups but shows null
        // when names were never filled in, even if the IDs were. For example, nativePlaceCityId 12
        // with no name set gives nativePlaceCityName='null'.
        return "UserBean{" +
                " nickName=" + nickName +
                ", userName='" + userName + '\'' +
                ", memberId='" + memberId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", height=" + height +
                ", monthIncome='" + monthIncome + '\'' +
                ", workAddrProvinceName='" + workAddrProvinceName + '\'' +
                ", workAddrCityName='" + workAddrCityName + '\'' +
                ", workAddrDistrictName='" + workAddrDistrictName + '\'' +
                ", education='" + education + '\'' +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", existsChildren='" + existsChildren + '\'' +
                ", wantChildren='" + wantChildren + '\'' +
                ", occBigCategory='" + occBigCategory + '\'' +
                ", occSmallCategory='" + occSmallCategory + '\'' +
                ", houseStatus='" + houseStatus + '\'' +
                ", buyCarStatus='" + buyCarStatus + '\'' +
                ", nativePlaceProvinceName='" + nativePlaceProvinceName + '\'' +
                ", nativePlaceCityName='" + nativePlaceCityName + '\'' +
                ", nativePlaceDistrictName='" + nativePlaceDistrictName + '\'' +
                ", weight='" + weight + '\'' +
                ", shape='" + shape + '\'' +
                ", doSmake='" + doSmake + '\'' +
                ", doDrink='" + doDrink + '\'' +
                ", constellatory='" + constellatory + '\'' +
                ", nation='" + nation + '\'' +
                ", marriedTime='" + marriedTime + '\'' +
                '}';

    }
}
