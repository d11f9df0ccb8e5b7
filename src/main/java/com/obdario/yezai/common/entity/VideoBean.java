/*
 * Holds one short-video post with its author's profile fields and counters, and lets Android pass
 * it between components as a Parcelable. writeToParcel and the Parcel constructor handle the same
 * fields in the same order, and CREATOR routes unparceling through that constructor. The nickname
 * lives in two fields: getNickname prefers nickname and falls back to nickName. writeToParcel
 * sends that getNickname result, so after a round trip the chosen value sits in nickname while
 * nickName is not carried.
 */
package com.obdario.yezai.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdario.yezai.utils.StringUtil;

/**
 * 描    述：小视频
 */
public class VideoBean implements Parcelable {
    private String  id;
    private String  pubVideoUrl;        //视频地址
    private String  coverUrl;           //封面
    private String  pubContent;         //内容
    private int     browseNum;          //播放数
    private String  pubAddr;            //地址
    /**
     * Longitude and latitude travel as raw doubles and default to 0.0 when never set, which cannot
     * be told apart from a real zero coordinate.
     */
    private double  lng;
    private double  lat;
    private String  memberId;           //作者id
    private String  sex;
    private String  nickname;
    private String  avatar;
    private int     followNum;          //关注数
    private int     likeNum;            //点赞数
    private int     commentNum;         //评论数
    private int     recommNum;          //分享数

    private String  education;
    /**
     * Flags like this one are Strings, not booleans, and are passed through unchanged; nothing in
     * this class checks which values they hold.
     */
    private String  isLike;             //是否赞过
    private String  isFollow;
    private String  isRecomm;           //是否转发
    private String  isVipMember;        //会员标志
    private String  realAuthStatus;     //实名认证
    private String  faceAuthStatus;     //真人认证

    private int     height;
    private String  workAddrCityName;
    private String  isGeo;
    private String  age;
    private String  createTime;         //发表时间
    /**
     * Second nickname slot, read only as the fallback in getNickname; setNickname fills it, but
     * neither writeToParcel nor toString includes it.
     */
    private String  nickName;

    /**
     * Leaves every field at its Java default: null for Strings, 0 for ints, 0.0 for doubles.
     */
    public VideoBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPubVideoUrl() {
        return pubVideoUrl;
    }

    public void setPubVideoUrl(String pubVideoUrl) {
        this.pubVideoUrl = pubVideoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPubContent() {
        return pubContent;
    }

    public void setPubContent(String pubContent) {
        this.pubContent = pubContent;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public String getPubAddr() {
        return pubAddr;
    }

    public void setPubAddr(String pubAddr) {
        this.pubAddr = pubAddr;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickname() {
        // Returns nickname unless StringUtil.isEmpty flags it, and nickName otherwise; e.g.
        // nickname "" with nickName "abc" gives "abc", and both null gives null.
        return StringUtil.isEmpty(nickname) ? nickName : nickname;
    }

    public void setNickname(String nickname) {
        // The chained assignment puts the same value in both fields, so getNickname returns it
        // whichever branch it takes.
        this.nickName = this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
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

    public String getFaceAuthStatus() {
        return faceAuthStatus;
    }

    public void setFaceAuthStatus(String faceAuthStatus) {
        this.faceAuthStatus = faceAuthStatus;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getWorkAddrCityName() {
        return workAddrCityName;
    }

    public void setWorkAddrCityName(String workAddrCityName) {
        this.workAddrCityName = workAddrCityName;
    }

    public int getRecommNum() {
        return recommNum;
    }

    public void setRecommNum(int recommNum) {
        this.recommNum = recommNum;
    }

    public String getIsRecomm() {
        return isRecomm;
    }

    public void setIsRecomm(String isRecomm) {
        this.isRecomm = isRecomm;
    }

    public String getIsGeo() {
        return isGeo;
    }

    public void setIsGeo(String isGeo) {
        this.isGeo = isGeo;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them. A Parcel carries no field
     * names, so adding, removing or reordering a field in one method but not the other shifts
     * every later value.
     */
    public VideoBean(Parcel in) {
        id = in.readString();
        pubVideoUrl = in.readString();
        coverUrl = in.readString();
        pubContent = in.readString();
        browseNum = in.readInt();
        pubAddr = in.readString();
        lng = in.readDouble();
        lat = in.readDouble();
        memberId = in.readString();
        sex = in.readString();
        // Receives the getNickname result from the writing side; nickName stays null on the
        // rebuilt copy.
        nickname = in.readString();
        avatar = in.readString();
        followNum = in.readInt();
        likeNum = in.readInt();
        commentNum = in.readInt();
        recommNum = in.readInt();
        education = in.readString();
        isLike = in.readString();
        isFollow = in.readString();
        isRecomm = in.readString();
        isVipMember = in.readString();
        realAuthStatus = in.readString();
        faceAuthStatus = in.readString();
        height = in.readInt();
        workAddrCityName = in.readString();
        isGeo = in.readString();
        age = in.readString();
        createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(pubVideoUrl);
        dest.writeString(coverUrl);
        dest.writeString(pubContent);
        dest.writeInt(browseNum);
        dest.writeString(pubAddr);
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeString(memberId);
        dest.writeString(sex);
        // Writes the fallback-resolved name rather than the raw field, so a name held only in
        // nickName survives parceling.
        dest.writeString(getNickname());
        dest.writeString(avatar);
        dest.writeInt(followNum);
        dest.writeInt(likeNum);
        dest.writeInt(commentNum);
        dest.writeInt(recommNum);
        dest.writeString(education);
        dest.writeString(isLike);
        dest.writeString(isFollow);
        dest.writeString(isRecomm);
        dest.writeString(isVipMember);
        dest.writeString(realAuthStatus);
        dest.writeString(faceAuthStatus);
        dest.writeInt(height);
        dest.writeString(workAddrCityName);
        dest.writeString(isGeo);
        dest.writeString(age);
        dest.writeString(createTime);
    }

    /**
     * Zero declares that the parceled data holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild VideoBean instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            // Returns an array whose slots are all null.
            return new VideoBean[size];
        }
    };

    /**
     * Prints the raw nickname field, not getNickname, so a name held only in nickName does not
     * appear. EventMsg.toString embeds this text in its log line.
     */
    @Override
    public String toString() {
        return "VideoBean{" +
                "id='" + id + '\'' +
                ", pubVideoUrl='" + pubVideoUrl + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", pubContent='" + pubContent + '\'' +
                ", browseNum=" + browseNum +
                ", pubAddr='" + pubAddr + '\'' +
                ", lng=" + lng +
                ", lat=" + lat +
                ", memberId='" + memberId + '\'' +
                ", sex='" + sex + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", followNum=" + followNum +
                ", likeNum=" + likeNum +
                ", commentNum=" + commentNum +
                ", recommNum=" + recommNum +
                ", education='" + education + '\'' +
                ", isLike='" + isLike + '\'' +
                ", isFollow='" + isFollow + '\'' +
                ", isRecomm='" + isRecomm + '\'' +
                ", isVipMember='" + isVipMember + '\'' +
                ", realAuthStatus='" + realAuthStatus + '\'' +
                ", faceAuthStatus='" + faceAuthStatus + '\'' +
                ", height=" + height +
                ", workAddrCityName='" + workAddrCityName + '\'' +
                ", isGeo='" + isGeo + '\'' +
                ", age='" + age + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
