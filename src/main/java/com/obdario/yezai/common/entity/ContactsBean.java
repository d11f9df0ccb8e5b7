/*
 * Chat contact row that joins profile fields with the last message body, its time and the unread
 * count. Instances are filled through setters: vipmember starts as "0", the int and long fields
 * start at 0 and realauth starts false. compareTo orders by msgTime descending, so sorting a list
 * puts the most recent conversation first. toString prints every field for logging.
 */
package com.obdario.yezai.common.entity;

import com.hyphenate.chat.EMMessageBody;

public class ContactsBean implements Comparable<ContactsBean> {
    private String userId;
    private String nickName;
    private String avatarUrl;
    /**
     * phoneNumber and monthIncome have setters but no getters, so they can only be seen through
     * toString.
     */
    private String phoneNumber;
    /**
     * UnreadMsgTipDialog treats gender 0 as the boy avatar and any other value as the girl one.
     */
    private int gender;
    private int age;
    private int height;
    private String workAddrCityName;
    private String education;
    private String monthIncome;
    private boolean realauth;
    /**
     * Starts as "0" (not a VIP) until the IM user ext says otherwise.
     */
    private String vipmember = "0";
    /**
     * Body of the last message. UnreadMsgTipDialog shows its text only when it is an
     * EMTextMessageBody.
     */
    private EMMessageBody msgBody;
    /**
     * Time of the last message, and the only field compareTo uses.
     */
    private long msgTime;
    private int unreadNum;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public boolean getRealauth() {
        return realauth;
    }

    public void setRealauth(boolean realauth) {
        this.realauth = realauth;
    }

    public String getVipmember() {
        return vipmember;
    }

    public void setVipmember(String vipmember) {
        this.vipmember = vipmember;
    }

    public EMMessageBody getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(EMMessageBody msgBody) {
        this.msgBody = msgBody;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    @Override
    public String toString() {
        return "ContactsBean{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", gender=" + gender +
                ", age=" + age +
                ", height=" + height +
                ", workAddrCityName='" + workAddrCityName + '\'' +
                ", education='" + education + '\'' +
                ", monthIncome='" + monthIncome + '\'' +
                ", realauth=" + realauth +
                ", vipmember='" + vipmember + '\'' +
                ", msgBody=" + msgBody +
                ", msgTime=" + msgTime +
                ", unreadNum=" + unreadNum +
                '}';
    }

    /**
     * Newest last message first.
     */
    @Override
    public int compareTo(ContactsBean bean) {
        // Arguments are swapped to sort in descending order: msgTime 200 against 100 gives
        // Long.compare(100, 200) = -1, so the newer contact sorts first. Equal times give 0, and a
        // stable sort such as Collections.sort keeps their input order. Long.compare avoids the
        // overflow that casting a difference of two longs to int could cause.
        return Long.compare(bean.msgTime, msgTime);
    }
}
