/*
 * Bean for one dynamic. It carries the author's profile details (name, avatar, age, sex, height,
 * education, occupation, city, VIP and authentication flags). It also holds the post's text,
 * images, type, address and coordinates, its topic, counts of views, likes, follows, comments and
 * recommendations, follow, like and recommend flags, confession details and an auto-play switch.
 * Instances carry no logic beyond accessors and toString.
 */
package com.obdario.yezai.common.entity;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so a whole instance serializes with no extra handling.
 */
public class DynamicBean implements Serializable {
    /**
     * Age is held as a String, while height below is an int; no conversion happens in this class.
     */
    private String age;
    private String avatar;
    /**
     * The five counters (browse, comment, follow, like, recomm) are ints that read 0 until set,
     * and this class changes them only through their setters.
     */
    private int browseNum;
    private int commentNum;
    /**
     * confessionName and confessionAvatar are a second name and avatar held alongside nickName and
     * avatar.
     */
    private String confessionAvatar;
    private String confessionName;
    /**
     * createId and topicId are longs, while id and memberId are Strings.
     */
    private long createId;
    /**
     * createTime is kept as an unparsed String.
     */
    private String createTime;
    /**
     * dynamicType is an int code that this class gives no meaning; pubType is a separate String.
     */
    private int dynamicType;
    private String education;
    private String faceAuthStatus;
    private int followNum;
    private String groupFlag;
    private int height;
    private String id;
    /**
     * The field is named isAutoPlay, but its accessors are isAutoPlay() and setAutoPlay(). Bean
     * introspection therefore sees a property called autoPlay, while anything reading fields
     * directly sees isAutoPlay.
     */
    private boolean isAutoPlay;
    /**
     * isFollow, isGeo, isLike, isRecomm and isVipMember are Strings rather than booleans. Their
     * getters are named getIsX, and an unset one is null, not false.
     */
    private String isFollow;
    private String isGeo;
    private String isLike;
    private String isRecomm;
    private String isVipMember;
    /**
     * lat and lng are primitive doubles. An instance whose coordinates were never set reads 0.0,
     * 0.0 and cannot be told apart from a point at those coordinates.
     */
    private double lat;
    private int likeNum;
    private double lng;
    private String memberId;
    private String nickName;
    private String occBigCategory;
    private String occSmallCategory;
    private String pubAddr;
    /**
     * pubImg is one String, not a list.
     */
    private String pubImg;
    private String pubText;
    private String pubType;
    private String realAuthStatus;
    private int recommNum;
    private String sex;
    private String status;
    /**
     * topicId reads 0 when unset; topicTitle is stored separately and is not derived from it.
     */
    private long topicId;
    private String topicTitle;
    private String workAddrCityName;

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEducation() {
        return this.education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public double getLng() {
        return this.lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setNickName(String nickname) {
        this.nickName = nickname;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getWorkAddrCityName() {
        return this.workAddrCityName;
    }

    public void setWorkAddrCityName(String workAddrCityName) {
        this.workAddrCityName = workAddrCityName;
    }

    public String getIsVipMember() {
        return this.isVipMember;
    }

    public void setIsVipMember(String isVipMember) {
        this.isVipMember = isVipMember;
    }

    public String getRealAuthStatus() {
        return this.realAuthStatus;
    }

    public void setRealAuthStatus(String realAuthStatus) {
        this.realAuthStatus = realAuthStatus;
    }

    public String getFaceAuthStatus() {
        return this.faceAuthStatus;
    }

    public void setFaceAuthStatus(String faceAuthStatus) {
        this.faceAuthStatus = faceAuthStatus;
    }

    public String getPubAddr() {
        return this.pubAddr;
    }

    public void setPubAddr(String pubAddr) {
        this.pubAddr = pubAddr;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getDynamicType() {
        return this.dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getTopicTitle() {
        return this.topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public long getTopicId() {
        return this.topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCreateId() {
        return this.createId;
    }

    public void setCreateId(long createId) {
        this.createId = createId;
    }

    public String getIsGeo() {
        return this.isGeo;
    }

    public void setIsGeo(String isGeo) {
        this.isGeo = isGeo;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPubImg() {
        return this.pubImg;
    }

    public void setPubImg(String pubImg) {
        this.pubImg = pubImg;
    }

    public double getLat() {
        return this.lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getAge() {
        return this.age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPubType() {
        return this.pubType;
    }

    public void setPubType(String pubType) {
        this.pubType = pubType;
    }

    public String getPubText() {
        return this.pubText;
    }

    public void setPubText(String pubText) {
        this.pubText = pubText;
    }

    public int getBrowseNum() {
        return this.browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getLikeNum() {
        return this.likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getFollowNum() {
        return this.followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public String getIsFollow() {
        return this.isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsLike() {
        return this.isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public int getCommentNum() {
        return this.commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getIsRecomm() {
        return this.isRecomm;
    }

    public void setIsRecomm(String isRecomm) {
        this.isRecomm = isRecomm;
    }

    public int getRecommNum() {
        return this.recommNum;
    }

    public void setRecommNum(int recommNum) {
        this.recommNum = recommNum;
    }

    /**
     * Returns the primitive flag, which is false until setAutoPlay is called.
     */
    public boolean isAutoPlay() {
        return this.isAutoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getOccSmallCategory() {
        return this.occSmallCategory;
    }

    public void setOccSmallCategory(String occSmallCategory) {
        this.occSmallCategory = occSmallCategory;
    }

    public String getOccBigCategory() {
        return this.occBigCategory;
    }

    public void setOccBigCategory(String occBigCategory) {
        this.occBigCategory = occBigCategory;
    }

    public String getConfessionName() {
        return this.confessionName;
    }

    public void setConfessionName(String confessionName) {
        this.confessionName = confessionName;
    }

    public String getConfessionAvatar() {
        return this.confessionAvatar;
    }

    public void setConfessionAvatar(String confessionAvatar) {
        this.confessionAvatar = confessionAvatar;
    }

    public String getGroupFlag() {
        return this.groupFlag;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation in a fixed order: a null String prints as null
        // and doubles print through Double.toString. Only the fields named here appear, so sex,
        // height, the occupation categories, faceAuthStatus, isRecomm, recommNum, isAutoPlay and
        // groupFlag are left out of the output.
        return "DynamicBean{nickName='" + this.nickName + "', avatar='" + this.avatar + "', memberId='" + this.memberId + "', age='" + this.age + "', education='" + this.education + "', workAddrCityName='" + this.workAddrCityName + "', realAuthStatus='" + this.realAuthStatus + "', pubText='" + this.pubText + "', pubAddr='" + this.pubAddr + "', pubType='" + this.pubType + "', pubImg='" + this.pubImg + "', isVipMember='" + this.isVipMember + "', lng=" + this.lng + ", lat=" + this.lat + ", dynamicType=" + this.dynamicType + ", topicTitle='" + this.topicTitle + "', topicId=" + this.topicId + ", id='" + this.id + "', isFollow='" + this.isFollow + "', followNum=" + this.followNum + ", isLike='" + this.isLike + "', likeNum=" + this.likeNum + ", browseNum=" + this.browseNum + ", commentNum=" + this.commentNum + ", status='" + this.status + "', createTime='" + this.createTime + "', createId=" + this.createId + ", isGeo='" + this.isGeo + "', confessionName=" + this.confessionName + ", confessionAvatar='" + this.confessionAvatar + "'}";
    }
}
