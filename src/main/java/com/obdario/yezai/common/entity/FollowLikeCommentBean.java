/*
 * A mutable holder combining follow state, like state and like and comment counts under one int
 * TYPE value, with plain accessors and a toString for logging.
 */
package com.obdario.yezai.common.entity;

/**
 * 推荐类，点赞，评论，关注实体类
 */

public class FollowLikeCommentBean {

    /**
     * TYPE defaults to 0 when never set; the class itself gives its values no meaning.
     */
    private int TYPE;
    /**
     * The boolean accessors are named isUpdata and setUpdata, so bean-style tools see a property
     * called updata.
     */
    private boolean isUpdata;
    private String memberId;
    private String isFollow;
    private String objId;
    private String isLike;
    /**
     * likeNum and commentNum are plain ints that the class never adjusts.
     */
    private int likeNum;
    private int commentNum;

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public boolean isUpdata() {
        return isUpdata;
    }

    public void setUpdata(boolean updata) {
        isUpdata = updata;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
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

    @Override
    public String toString() {
        // The printed form includes every field except isUpdata.
        return "FollowLikeCommentBean{" +
                "TYPE=" + TYPE +
                ", memberId='" + memberId + '\'' +
                ", isFollow='" + isFollow + '\'' +
                ", objId='" + objId + '\'' +
                ", isLike='" + isLike + '\'' +
                ", likeNum=" + likeNum +
                ", commentNum=" + commentNum +
                '}';
    }
}
