/*
 * Holds one record linking two members, stored as two parallel groups of fields prefixed one and
 * two, each with its own member id, nickname, avatar and read flag, plus a record id and create
 * and update audit fields. Every field, ids and times included, is a String, so these ids do not
 * match the long createId and updateId of FollowBean without conversion. The class only stores
 * values; which member goes in the one slot and which in the two slot is decided by whoever fills
 * it.
 */
package com.obdario.yezai.common.entity;

public class LikeEachOtherBean {

    private String createId;
    private String createTime;
    private String id;
    private String oneAvatar;
    /**
     * oneIsRead and twoIsRead are separate, so marking the record read for one member leaves the
     * other member's flag as it was.
     */
    private String oneIsRead;
    /**
     * Nothing here orders or compares oneMemberId and twoMemberId, so finding a given member means
     * checking both slots.
     */
    private String oneMemberId;
    private String oneNickName;
    private String twoAvatar;
    private String twoIsRead;
    private String twoMemberId;
    private String twoNickName;
    private String updateId;
    private String updateTime;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOneAvatar() {
        return oneAvatar;
    }

    public void setOneAvatar(String oneAvatar) {
        this.oneAvatar = oneAvatar;
    }

    public String getOneIsRead() {
        return oneIsRead;
    }

    public void setOneIsRead(String oneIsRead) {
        this.oneIsRead = oneIsRead;
    }

    public String getOneMemberId() {
        return oneMemberId;
    }

    public void setOneMemberId(String oneMemberId) {
        this.oneMemberId = oneMemberId;
    }

    public String getOneNickName() {
        return oneNickName;
    }

    public void setOneNickName(String oneNickName) {
        this.oneNickName = oneNickName;
    }

    public String getTwoAvatar() {
        return twoAvatar;
    }

    public void setTwoAvatar(String twoAvatar) {
        this.twoAvatar = twoAvatar;
    }

    public String getTwoIsRead() {
        return twoIsRead;
    }

    public void setTwoIsRead(String twoIsRead) {
        this.twoIsRead = twoIsRead;
    }

    public String getTwoMemberId() {
        return twoMemberId;
    }

    public void setTwoMemberId(String twoMemberId) {
        this.twoMemberId = twoMemberId;
    }

    public String getTwoNickName() {
        return twoNickName;
    }

    public void setTwoNickName(String twoNickName) {
        this.twoNickName = twoNickName;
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

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order, each quoted, with null printed as the
        // text null.
        return "LikeEachOtherBean{" +
                "createId='" + createId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", oneAvatar='" + oneAvatar + '\'' +
                ", oneIsRead='" + oneIsRead + '\'' +
                ", oneMemberId='" + oneMemberId + '\'' +
                ", oneNickName='" + oneNickName + '\'' +
                ", twoAvatar='" + twoAvatar + '\'' +
                ", twoIsRead='" + twoIsRead + '\'' +
                ", twoMemberId='" + twoMemberId + '\'' +
                ", twoNickName='" + twoNickName + '\'' +
                ", updateId='" + updateId + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
