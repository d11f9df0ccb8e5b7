/*
 * Carries an object's comment count together with a member id. memberId has only a setter, so it
 * shows up only in toString. For memberId "a", objId "b" and count 3, toString gives
 * CommentEventBean{memberId='a', objId='b', commentNum=3}.
 */
package com.obdario.yezai.common.entity;

public class CommentEventBean {
    private String memberId;
    private String objId;
    private int commentNum;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    @Override
    public String toString() {
        return "CommentEventBean{" +
                "memberId='" + memberId + '\'' +
                ", objId='" + objId + '\'' +
                ", commentNum=" + commentNum +
                '}';
    }
}
