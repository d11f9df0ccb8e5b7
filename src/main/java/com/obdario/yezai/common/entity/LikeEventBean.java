/*
 * Holds one like event: a member id, an object id, the isLike flag as a string and an int likeNum,
 * each with a getter and a setter.
 */
package com.obdario.yezai.common.entity;

public class LikeEventBean {
    private String memberId;
    private String objId;
    private String isLike;
    private int likeNum;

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

    @Override
    public String toString() {
        // Lists the fields in declaration order; a null string prints inside its quotes, e.g.
        // memberId='null'.
        return "LikeEventBean{" +
                "memberId='" + memberId + '\'' +
                ", objId='" + objId + '\'' +
                ", isLike='" + isLike + '\'' +
                ", likeNum=" + likeNum +
                '}';
    }
}
