/*
 * Describes one page of results: paging counters total, size, current and pages, a searchCount
 * flag, and the page's rows as a list of the nested LikeBean type. LikeBean is a wide mutable row
 * with fields for an acting member, a liked member, a p-prefixed group and pub-prefixed content,
 * and it can hold its own datas list of LikeBean, so rows may nest to any depth. Neither class
 * computes anything: pages is not derived from total and size here, and each value is whatever was
 * last set.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class LikeDataBean {

    /**
     * total, size, current and pages are independent ints; for example total 45 with size 10 gives
     * pages 5 only if the caller stores 5, since nothing here divides.
     */
    private int total;
    private int size;
    private int current;
    /**
     * searchCount is a stored flag with no effect inside this class.
     */
    private boolean searchCount;
    private int pages;
    /**
     * records is null until setRecords is called, so callers iterating it must check first.
     */
    private List<LikeBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the same list object that was stored, so changes made through it are seen by every
     * holder of this bean.
     */
    public List<LikeBean> getRecords() {
        return records;
    }

    public void setRecords(List<LikeBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so it can be created without an outer LikeDataBean instance; the same type
     * serves both the records list and the nested datas lists.
     */
    public static class LikeBean {

        private String id;
        private String memberId;
        /**
         * likeMemberId is kept separate from memberId; neither is derived from the other.
         */
        private String likeMemberId;
        private String objId;
        private String objType;
        private String createTime;
        private String nickName;
        private String avatar;
        /**
         * realAuthStatus, faceAuthStatus and isVipMember are Strings, not booleans, and must be
         * tested by their text.
         */
        private String realAuthStatus;
        private String faceAuthStatus;
        private String isVipMember;
        private String education;
        private String workAddrCityName;
        private String objContent;
        /**
         * age is a String here, unlike the int age in FollowBean.
         */
        private String age;
        /**
         * The liked-prefixed fields mirror the plain profile fields for a second member and are
         * filled independently of them.
         */
        private String likedNickName;
        private String likedAvatar;
        private String likedRealAuthStatus;
        private String likedFaceAuthStatus;
        private String likedIsVipMember;
        private String sex;
        private String likedSex;
        private String pubContent;
        /**
         * Start of the p-prefixed fields, all independent; page here is a String while pageNum and
         * pageTotal below are ints.
         */
        private String pid;
        /**
         * pMemberId and the later pmemberId are two distinct fields with accessors getpMemberId
         * and getPmemberId; setting one leaves the other unchanged, so readers must use the one
         * that was written.
         */
        private String pMemberId;
        /**
         * isRead is a String flag that the class never changes.
         */
        private String isRead;
        private String pavatar;
        private String pnickName;
        private String page;
        /**
         * replyNum defaults to 0 when unset.
         */
        private int replyNum;

        private String pubText;
        private String pubImg;

        private String ctype;

        /**
         * These p-prefixed profile fields mirror the plain profile fields for a further member and
         * share no storage with them.
         */
        private String prealAuthStatus;
        private String pisVipMember;
        private String pworkAddrCityName;
        private String peducation;
        private String pubType;

        private String pmemberId;
        /**
         * pageNum and pageTotal are per-row ints, separate from the outer bean's current and
         * pages.
         */
        private int pageNum;
        private int pageTotal;

        /**
         * datas makes the type recursive: each LikeBean may carry child LikeBean rows, and code
         * walking the tree must handle a null list at any level.
         */
        private List<LikeBean> datas;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getLikeMemberId() {
            return likeMemberId;
        }

        public void setLikeMemberId(String likeMemberId) {
            this.likeMemberId = likeMemberId;
        }

        public String getObjId() {
            return objId;
        }

        public void setObjId(String objId) {
            this.objId = objId;
        }

        public String getObjType() {
            return objType;
        }

        public void setObjType(String objType) {
            this.objType = objType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getIsVipMember() {
            return isVipMember;
        }

        public void setIsVipMember(String isVipMember) {
            this.isVipMember = isVipMember;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getWorkAddrCityName() {
            return workAddrCityName;
        }

        public void setWorkAddrCityName(String workAddrCityName) {
            this.workAddrCityName = workAddrCityName;
        }

        public String getObjContent() {
            return objContent;
        }

        public void setObjContent(String objContent) {
            this.objContent = objContent;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getLikedNickName() {
            return likedNickName;
        }

        public void setLikedNickName(String likedNickName) {
            this.likedNickName = likedNickName;
        }

        public String getLikedAvatar() {
            return likedAvatar;
        }

        public void setLikedAvatar(String likedAvatar) {
            this.likedAvatar = likedAvatar;
        }

        public String getLikedRealAuthStatus() {
            return likedRealAuthStatus;
        }

        public void setLikedRealAuthStatus(String likedRealAuthStatus) {
            this.likedRealAuthStatus = likedRealAuthStatus;
        }

        public String getLikedFaceAuthStatus() {
            return likedFaceAuthStatus;
        }

        public void setLikedFaceAuthStatus(String likedFaceAuthStatus) {
            this.likedFaceAuthStatus = likedFaceAuthStatus;
        }

        public String getLikedIsVipMember() {
            return likedIsVipMember;
        }

        public void setLikedIsVipMember(String likedIsVipMember) {
            this.likedIsVipMember = likedIsVipMember;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getLikedSex() {
            return likedSex;
        }

        public void setLikedSex(String likedSex) {
            this.likedSex = likedSex;
        }

        public String getPubContent() {
            return pubContent;
        }

        public void setPubContent(String pubContent) {
            this.pubContent = pubContent;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getpMemberId() {
            return pMemberId;
        }

        public void setpMemberId(String pMemberId) {
            this.pMemberId = pMemberId;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getPavatar() {
            return pavatar;
        }

        public void setPavatar(String pavatar) {
            this.pavatar = pavatar;
        }

        public String getPnickName() {
            return pnickName;
        }

        public void setPnickName(String pnickName) {
            this.pnickName = pnickName;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPeducation() {
            return peducation;
        }

        public void setPeducation(String peducation) {
            this.peducation = peducation;
        }

        public String getPworkAddrCityName() {
            return pworkAddrCityName;
        }

        public void setPworkAddrCityName(String pworkAddrCityName) {
            this.pworkAddrCityName = pworkAddrCityName;
        }

        public String getPisVipMember() {
            return pisVipMember;
        }

        public void setPisVipMember(String pisVipMember) {
            this.pisVipMember = pisVipMember;
        }

        public String getPrealAuthStatus() {
            return prealAuthStatus;
        }

        public void setPrealAuthStatus(String prealAuthStatus) {
            this.prealAuthStatus = prealAuthStatus;
        }

        public String getPmemberId() {
            return pmemberId;
        }

        public void setPmemberId(String pmemberId) {
            this.pmemberId = pmemberId;
        }

        public String getPubText() {
            return pubText;
        }

        public void setPubText(String pubText) {
            this.pubText = pubText;
        }

        public String getPubImg() {
            return pubImg;
        }

        public void setPubImg(String pubImg) {
            this.pubImg = pubImg;
        }

        public String getPubType() {
            return pubType;
        }

        public void setPubType(String pubType) {
            this.pubType = pubType;
        }

        public String getCtype() {
            return ctype;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        /**
         * Returns the stored child list itself, or null if none was set.
         */
        public List<LikeBean> getDatas() {
            return datas;
        }

        public void setDatas(List<LikeBean> datas) {
            this.datas = datas;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }
    }
}
