/*
 * Holds one confession from a member to a target member: both sides' ids, nicknames and avatars,
 * the sender's sex, the content, a result code, an assist flag and count, and the list of
 * assisting members. Only the result and the assist fields have setters. compareTo ranks by result
 * through resultRank and then by id through UserPointBean.compareIds, so sorting a list groups the
 * confessions by result.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class UserConfessionBean implements Comparable<UserConfessionBean> {
    private String id;
    private String memberId;
    private String memberNickName;
    private String memberAvatar;
    private String memberSex;
    private String targetMemberId;
    private String targetMemberNickName;
    private String targetMemberAvatar;
    private String content;
    private String result;
    private String isAssist;
    /**
     * The count is stored as a string, not a number, so a changed count has to be written back as
     * text.
     */
    private String assistCount;
    private List<AssistBean> assistVOList;

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getTargetMemberId() {
        return targetMemberId;
    }

    public String getTargetMemberNickName() {
        return targetMemberNickName;
    }

    public String getTargetMemberAvatar() {
        return targetMemberAvatar;
    }

    public String getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getIsAssist() {
        return isAssist;
    }

    public void setIsAssist(String isAssist) {
        this.isAssist = isAssist;
    }

    public String getAssistCount() {
        return assistCount;
    }

    public void setAssistCount(String assistCount) {
        this.assistCount = assistCount;
    }

    public List<AssistBean> getAssistVOList() {
        return assistVOList;
    }

    public void setAssistVOList(List<AssistBean> assistVOList) {
        this.assistVOList = assistVOList;
    }

    /**
     * Confessions still waiting for an answer first, then accepted ("2"), then refused ("0"); the
     * newest (highest id) first within each group.
     */
    @Override
    public int compareTo(UserConfessionBean bean) {
        // Pending maps to 0, "2" to 1 and "0" to 2, so ascending order puts pending first; e.g.
        // results "0", null, "2" sort as null, "2", "0".
        int byResult = Integer.compare(resultRank(result), resultRank(bean.result));
        // The arguments are swapped (bean.id, id) so larger ids come first: ids "7" and "12" sort
        // with 12 before 7, compared as numbers rather than text.
        return byResult != 0 ? byResult : UserPointBean.compareIds(bean.id, id);
    }

    /**
     * Any result other than "2" or "0", including null or an unknown code, gets rank 0; calling
     * equals on the literal keeps a null result from throwing.
     */
    private static int resultRank(String result) {
        if ("2".equals(result)) {
            return 1;
        }
        if ("0".equals(result)) {
            return 2;
        }
        return 0;
    }

    /**
     * One assisting member's id, nickname, avatar and sex, each readable and writable; because the
     * class is static, instances exist without a confession.
     */
    public static class AssistBean {
        private String memberId;
        private String memberNickName;
        private String memberAvatar;
        private String memberSex;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberNickName() {
            return memberNickName;
        }

        public void setMemberNickName(String memberNickName) {
            this.memberNickName = memberNickName;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        public String getMemberSex() {
            return memberSex;
        }

        public void setMemberSex(String memberSex) {
            this.memberSex = memberSex;
        }

        @Override
        public String toString() {
            return "AssistBean{" +
                    "memberId='" + memberId + '\'' +
                    ", memberNickName='" + memberNickName + '\'' +
                    ", memberAvatar='" + memberAvatar + '\'' +
                    ", memberSex='" + memberSex + '\'' +
                    '}';
        }
    }
}
