/*
 * Carries a member's profile as a flat, serializable set of private string fields, each reached
 * only through its own getter and setter. No constructor is declared, so a new instance starts
 * with every field null. The setters store whatever they are given without parsing, trimming or
 * cross-checking. Profile values sit beside minimum and maximum bounds for age, height and income,
 * plus a condition and paging fields, so one type holds both kinds of value. toString prints most
 * fields but hides the value of idcard and password.
 */
package com.obdario.yezai.common.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class's
 * members; adding, removing or retyping a field makes drafts serialized before the change fail to
 * deserialize.
 */
public class PersonalDataDraft implements Serializable {
    /** imel串码 **/
    private String    imelCode;
    /** 纬度 **/
    private String    lat;
    /** 经度 **/
    private String    lng;
    /**
     * The height bounds are held as text, and the setters accept any string, so neither numeric
     * form nor heightMin staying at or below heightMax is enforced in this class.
     */
    private String    heightMax;
    private String    heightMin;
    /**
     * The age bounds follow the same rule as the height pair: free text, with no ordering check
     * between ageMin and ageMax.
     */
    private String    ageMax;
    private String    ageMin;
    /**
     * avatar and isAvatar are separate fields set independently, so nothing here keeps the flag in
     * step with whether avatar holds a value.
     */
    private String    avatar;
    /**
     * No date format is parsed or checked, so any text is stored and returned unchanged; the same
     * holds for deSingleTime and marriedTime.
     */
    private String    birthday;
    private String    buyCarStatus;
    private String    constellatory;
    /**
     * Status and time fields such as this pair are independent: setting one never clears or fills
     * the other.
     */
    private String    deSingleStatus;
    private String    deSingleTime;
    private String    doDrink;
    private String    doSmake;
    private String    education;
    /**
     * Like idcardImage and maritalStatusImage, this image field is a separate string beside its
     * value field, and no link between the two is enforced.
     */
    private String    educationImage;
    private String    email;
    private String    existsChildren;
    /**
     * Face, network and real verification each have a status field and a URL field, which are
     * stored and printed independently of each other.
     */
    private String    faceAuthStatus;
    private String    faceAuthUrl;
    private String    height;
    private String    houseStatus;
    /**
     * toString never prints this value; it shows only whether the field is set, as six asterisks
     * or null.
     */
    private String    idcard;
    private String    idcardImage;
    private String    introduce;
    private String    isAvatar;
    private String    isVipMember;
    private String    loginSource;
    private String    maritalStatus;
    private String    maritalStatusImage;
    private String    marriedTime;
    private String    memberCode;
    /**
     * monthIncome holds a single value, while monthIncomeMin and monthIncomeMax hold a range; the
     * class treats all three as unrelated text.
     */
    private String    monthIncome;
    private String    monthIncomeMax;
    private String    monthIncomeMin;
    private String    nation;
    /**
     * Province, city and district each keep an Id and a Name in separate fields, and no setter
     * derives one from the other. A caller that changes an Id must also change the matching Name
     * to keep them consistent.
     */
    private String    nativePlaceProvinceId;
    private String    nativePlaceProvinceName;
    private String    nativePlaceCityId;
    private String    nativePlaceCityName;
    private String    nativePlaceDistrictId;
    private String    nativePlaceDistrictName;
    private String    networkAuthStatus;
    private String    networkAuthUrl;
    private String    nickName;
    private String    occBigCategory;
    private String    occSmallCategory;
    private String    openId;
    /**
     * getPassword returns the stored string as it is; masking happens only inside toString.
     */
    private String    password;
    private String    phonenumber;
    private String    realAuthStatus;
    private String    realAuthUrl;
    private String    remark;
    private String    sex;
    private String    shape;
    private String    userName;
    private String    wantChildren;
    private String    weight;
    /**
     * The work address mirrors the native-place group: an Id and a Name for each of province, city
     * and district, kept in step only by callers.
     */
    private String    workAddrProvinceId;
    private String    workAddrProvinceName;
    private String    workAddrCityId;
    private String    workAddrCityName;
    private String    workAddrDistrictId;
    private String    workAddrDistrictName;

    /**
     * The field is named cond, but its accessors are getSearchCond and setSearchCond. Bean tools
     * that go by accessors therefore see a searchCond property, while tools that read fields
     * directly see cond.
     */
    private String    cond;
    /**
     * The paging values are strings too. A caller that needs numbers must parse them and deal with
     * null or non-numeric text itself.
     */
    private String pageNum;
    private String pageSize;

    //    登录状态
    private String loginStatus;

    /**
     * These media and favorites fields are left out of toString, as are imelCode, lat, lng, cond,
     * the paging pair and loginStatus, so output built from toString never shows them.
     */
    private String coverVideo;
    private String voiceIntro;
    private String  favoriteDishes;
    private String favoriteCelebrities;
    private String favoriteSongs;
    private String favoriteBooks;
    private String  likeDoing;

    public String getImelCode() {
        return imelCode;
    }

    public void setImelCode(String imelCode) {
        this.imelCode = imelCode;
    }

    /**
     * Returns the coordinate as the text it was set with; no conversion to a number takes place.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getHeightMax() {
        return heightMax;
    }

    public void setHeightMax(String heightMax) {
        this.heightMax = heightMax;
    }

    public String getHeightMin() {
        return heightMin;
    }

    public void setHeightMin(String heightMin) {
        this.heightMin = heightMin;
    }

    public String getAgeMax() {
        return ageMax;
    }

    public void setAgeMax(String ageMax) {
        this.ageMax = ageMax;
    }

    public String getAgeMin() {
        return ageMin;
    }

    public void setAgeMin(String ageMin) {
        this.ageMin = ageMin;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBuyCarStatus() {
        return buyCarStatus;
    }

    public void setBuyCarStatus(String buyCarStatus) {
        this.buyCarStatus = buyCarStatus;
    }

    public String getConstellatory() {
        return constellatory;
    }

    public void setConstellatory(String constellatory) {
        this.constellatory = constellatory;
    }

    public String getDeSingleStatus() {
        return deSingleStatus;
    }

    public void setDeSingleStatus(String deSingleStatus) {
        this.deSingleStatus = deSingleStatus;
    }

    public String getDeSingleTime() {
        return deSingleTime;
    }

    public void setDeSingleTime(String deSingleTime) {
        this.deSingleTime = deSingleTime;
    }

    public String getDoDrink() {
        return doDrink;
    }

    public void setDoDrink(String doDrink) {
        this.doDrink = doDrink;
    }

    public String getDoSmake() {
        return doSmake;
    }

    public void setDoSmake(String doSmake) {
        this.doSmake = doSmake;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationImage() {
        return educationImage;
    }

    public void setEducationImage(String educationImage) {
        this.educationImage = educationImage;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExistsChildren() {
        return existsChildren;
    }

    public void setExistsChildren(String existsChildren) {
        this.existsChildren = existsChildren;
    }

    public String getFaceAuthStatus() {
        return faceAuthStatus;
    }

    public void setFaceAuthStatus(String faceAuthStatus) {
        this.faceAuthStatus = faceAuthStatus;
    }

    public String getFaceAuthUrl() {
        return faceAuthUrl;
    }

    public void setFaceAuthUrl(String faceAuthUrl) {
        this.faceAuthUrl = faceAuthUrl;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    /**
     * Returns the full stored value; only toString replaces it with asterisks.
     */
    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardImage() {
        return idcardImage;
    }

    public void setIdcardImage(String idcardImage) {
        this.idcardImage = idcardImage;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Because the type is String rather than boolean, the accessor is getIsAvatar, and bean tools
     * that read accessors see the property as isAvatar. The same holds for getIsVipMember.
     */
    public String getIsAvatar() {
        return isAvatar;
    }

    public void setIsAvatar(String isAvatar) {
        this.isAvatar = isAvatar;
    }

    public String getIsVipMember() {
        return isVipMember;
    }

    public void setIsVipMember(String isVipMember) {
        this.isVipMember = isVipMember;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMaritalStatusImage() {
        return maritalStatusImage;
    }

    public void setMaritalStatusImage(String maritalStatusImage) {
        this.maritalStatusImage = maritalStatusImage;
    }

    public String getMarriedTime() {
        return marriedTime;
    }

    public void setMarriedTime(String marriedTime) {
        this.marriedTime = marriedTime;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public String getMonthIncomeMax() {
        return monthIncomeMax;
    }

    public void setMonthIncomeMax(String monthIncomeMax) {
        this.monthIncomeMax = monthIncomeMax;
    }

    public String getMonthIncomeMin() {
        return monthIncomeMin;
    }

    public void setMonthIncomeMin(String monthIncomeMin) {
        this.monthIncomeMin = monthIncomeMin;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNativePlaceProvinceId() {
        return nativePlaceProvinceId;
    }

    public void setNativePlaceProvinceId(String nativePlaceProvinceId) {
        this.nativePlaceProvinceId = nativePlaceProvinceId;
    }

    public String getNativePlaceProvinceName() {
        return nativePlaceProvinceName;
    }

    public void setNativePlaceProvinceName(String nativePlaceProvinceName) {
        this.nativePlaceProvinceName = nativePlaceProvinceName;
    }

    public String getNativePlaceCityId() {
        return nativePlaceCityId;
    }

    public void setNativePlaceCityId(String nativePlaceCityId) {
        this.nativePlaceCityId = nativePlaceCityId;
    }

    public String getNativePlaceCityName() {
        return nativePlaceCityName;
    }

    public void setNativePlaceCityName(String nativePlaceCityName) {
        this.nativePlaceCityName = nativePlaceCityName;
    }

    public String getNativePlaceDistrictId() {
        return nativePlaceDistrictId;
    }

    public void setNativePlaceDistrictId(String nativePlaceDistrictId) {
        this.nativePlaceDistrictId = nativePlaceDistrictId;
    }

    public String getNativePlaceDistrictName() {
        return nativePlaceDistrictName;
    }

    public void setNativePlaceDistrictName(String nativePlaceDistrictName) {
        this.nativePlaceDistrictName = nativePlaceDistrictName;
    }

    public String getNetworkAuthStatus() {
        return networkAuthStatus;
    }

    public void setNetworkAuthStatus(String networkAuthStatus) {
        this.networkAuthStatus = networkAuthStatus;
    }

    public String getNetworkAuthUrl() {
        return networkAuthUrl;
    }

    public void setNetworkAuthUrl(String networkAuthUrl) {
        this.networkAuthUrl = networkAuthUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOccBigCategory() {
        return occBigCategory;
    }

    public void setOccBigCategory(String occBigCategory) {
        this.occBigCategory = occBigCategory;
    }

    public String getOccSmallCategory() {
        return occSmallCategory;
    }

    public void setOccSmallCategory(String occSmallCategory) {
        this.occSmallCategory = occSmallCategory;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Returns the stored password unchanged, including null when it was never set.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getRealAuthStatus() {
        return realAuthStatus;
    }

    public void setRealAuthStatus(String realAuthStatus) {
        this.realAuthStatus = realAuthStatus;
    }

    public String getRealAuthUrl() {
        return realAuthUrl;
    }

    public void setRealAuthUrl(String realAuthUrl) {
        this.realAuthUrl = realAuthUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWantChildren() {
        return wantChildren;
    }

    public void setWantChildren(String wantChildren) {
        this.wantChildren = wantChildren;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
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

    /**
     * The accessor name differs from the field name, so renaming either one changes which property
     * name serializers and binders see.
     */
    public String getSearchCond() {
        return cond;
    }

    /**
     * Passing null clears the condition; no trimming or validation takes place.
     */
    public void setSearchCond(String cond) {
        this.cond = cond;
    }

    public String getPageNum() {
        return pageNum;
    }

    /**
     * Any string is accepted here, including null, empty or non-numeric text, and nothing checks
     * that it is positive.
     */
    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Takes the page size as free text, like pageNum; no upper or lower limit applies here.
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    /**
     * Stores the login status as given; no other field, such as loginSource, is updated with it.
     */
    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getCoverVideo() {
        return coverVideo;
    }

    public void setCoverVideo(String coverVideo) {
        this.coverVideo = coverVideo;
    }

    public String getVoiceIntro() {
        return voiceIntro;
    }

    public void setVoiceIntro(String voiceIntro) {
        this.voiceIntro = voiceIntro;
    }

    public String getFavoriteDishes() {
        return favoriteDishes;
    }

    public void setFavoriteDishes(String favoriteDishes) {
        this.favoriteDishes = favoriteDishes;
    }

    public String getFavoriteCelebrities() {
        return favoriteCelebrities;
    }

    public void setFavoriteCelebrities(String favoriteCelebrities) {
        this.favoriteCelebrities = favoriteCelebrities;
    }

    public String getFavoriteSongs() {
        return favoriteSongs;
    }

    public void setFavoriteSongs(String favoriteSongs) {
        this.favoriteSongs = favoriteSongs;
    }

    public String getFavoriteBooks() {
        return favoriteBooks;
    }

    public void setFavoriteBooks(String favoriteBooks) {
        this.favoriteBooks = favoriteBooks;
    }

    public String getLikeDoing() {
        return likeDoing;
    }

    public void setLikeDoing(String likeDoing) {
        this.likeDoing = likeDoing;
    }

    /**
     * Only idcard and password are masked; every other field it lists is printed exactly as
     * stored.
     */
    @Override
    public String toString() {
        // Builds the text by concatenation, covering heightMax through workAddrDistrictName in
        // declaration order; a null field prints as the word null inside the quotes, so an unset
        // sex gives sex='null'. For idcard and password the ternary yields null or six asterisks.
        // An idcard of "123" prints idcard='******', while a null idcard prints idcard='null', the
        // same as an unset unmasked field.
        return "PersonalDataDraft{" +
                "heightMax='" + heightMax + '\'' +
                ", heightMin='" + heightMin + '\'' +
                ", ageMax='" + ageMax + '\'' +
                ", ageMin='" + ageMin + '\'' +
                ", avatar='" + avatar + '\'' +
                ", birthday='" + birthday + '\'' +
                ", buyCarStatus='" + buyCarStatus + '\'' +
                ", constellatory='" + constellatory + '\'' +
                ", deSingleStatus='" + deSingleStatus + '\'' +
                ", deSingleTime='" + deSingleTime + '\'' +
                ", doDrink='" + doDrink + '\'' +
                ", doSmake='" + doSmake + '\'' +
                ", education='" + education + '\'' +
                ", educationImage='" + educationImage + '\'' +
                ", email='" + email + '\'' +
                ", existsChildren='" + existsChildren + '\'' +
                ", faceAuthStatus='" + faceAuthStatus + '\'' +
                ", faceAuthUrl='" + faceAuthUrl + '\'' +
                ", height='" + height + '\'' +
                ", houseStatus='" + houseStatus + '\'' +
                ", idcard='" + (idcard == null ? null : "******") + '\'' +
                ", idcardImage='" + idcardImage + '\'' +
                ", introduce='" + introduce + '\'' +
                ", isAvatar='" + isAvatar + '\'' +
                ", isVipMember='" + isVipMember + '\'' +
                ", loginSource='" + loginSource + '\'' +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", maritalStatusImage='" + maritalStatusImage + '\'' +
                ", marriedTime='" + marriedTime + '\'' +
                ", memberCode='" + memberCode + '\'' +
                ", monthIncome='" + monthIncome + '\'' +
                ", monthIncomeMax='" + monthIncomeMax + '\'' +
                ", monthIncomeMin='" + monthIncomeMin + '\'' +
                ", nation='" + nation + '\'' +
                ", nativePlaceProvinceId='" + nativePlaceProvinceId + '\'' +
                ", nativePlaceProvinceName='" + nativePlaceProvinceName + '\'' +
                ", nativePlaceCityId='" + nativePlaceCityId + '\'' +
                ", nativePlaceCityName='" + nativePlaceCityName + '\'' +
                ", nativePlaceDistrictId='" + nativePlaceDistrictId + '\'' +
                ", nativePlaceDistrictName='" + nativePlaceDistrictName + '\'' +
                ", networkAuthStatus='" + networkAuthStatus + '\'' +
                ", networkAuthUrl='" + networkAuthUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", occBigCategory='" + occBigCategory + '\'' +
                ", occSmallCategory='" + occSmallCategory + '\'' +
                ", openId='" + openId + '\'' +
                ", password='" + (password == null ? null : "******") + '\'' +
                ", phonenumber='" + phonenumber + '\'' +
                ", realAuthStatus='" + realAuthStatus + '\'' +
                ", realAuthUrl='" + realAuthUrl + '\'' +
                ", remark='" + remark + '\'' +
                ", sex='" + sex + '\'' +
                ", shape='" + shape + '\'' +
                ", userName='" + userName + '\'' +
                ", wantChildren='" + wantChildren + '\'' +
                ", weight='" + weight + '\'' +
                ", workAddrProvinceId='" + workAddrProvinceId + '\'' +
                ", workAddrProvinceName='" + workAddrProvinceName + '\'' +
                ", workAddrCityId='" + workAddrCityId + '\'' +
                ", workAddrCityName='" + workAddrCityName + '\'' +
                ", workAddrDistrictId='" + workAddrDistrictId + '\'' +
                ", workAddrDistrictName='" + workAddrDistrictName + '\'' +
                '}';
    }
}
