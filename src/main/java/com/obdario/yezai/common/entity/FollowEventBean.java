/*
 * A three-field String holder whose toString prints each field in single quotes for logging;
 * memberId, isFollow and objId are set and read only through their accessors.
 */
package com.obdario.yezai.common.entity;

/**
 * 推荐类，点赞，评论，关注实体类
 */

public class FollowEventBean {

    private String memberId;
    private String isFollow;
    private String objId;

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

    @Override
    public String toString() {
        // Null fields print as null inside the quotes, by Java string concatenation.
        return "FollowEventBean{" +
                "memberId='" + memberId + '\'' +
                ", isFollow='" + isFollow + '\'' +
                ", objId='" + objId + '\'' +
                '}';
    }
}
