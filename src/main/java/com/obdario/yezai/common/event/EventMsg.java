/*
 * Wraps one EventMsgType tag with the payload for that event so it can travel through the default
 * EventBus instance. Each constructor sets the type plus one payload kind and leaves the other
 * payload fields null, except dynamicId, which starts as "". A receiver reads getEventType to
 * decide which getter holds the data. postEvent posts and then logs the event, while
 * postStickyEvent posts a sticky event without logging.
 */
package com.obdario.yezai.common.event;

import com.hyphenate.chat.EMMessage;
import com.obdario.yezai.common.entity.CommentEventBean;
import com.obdario.yezai.common.entity.ContactsBean;
import com.obdario.yezai.common.entity.FollowEventBean;
import com.obdario.yezai.common.entity.LikeEventBean;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描    述：EventBus消息封装类
 */
public class EventMsg {
    private EventMsgType eventType;

    private List<EMMessage> messages;
    private FollowEventBean followEventBean;
    private LikeEventBean likeEventBean;
    private CommentEventBean commentEventBean;
    private VideoBean videoBean;
    /**
     * Defaults to "" rather than null, so toString always prints a dynamicId part unless null is
     * set explicitly.
     */
    private String dynamicId = "";
    private ContactsBean contactsBean;
    private String taskName;
    private int taskScore;

    public EventMsg(EventMsgType eventType, List<EMMessage> messages) {
        this.eventType = eventType;
        this.messages = messages;
    }

    public EventMsg(EventMsgType eventType, ContactsBean contactsBean) {
        this.eventType = eventType;
        this.contactsBean = contactsBean;
    }

    public EventMsg(EventMsgType eventType, String taskName, int taskScore) {
        this.eventType = eventType;
        this.taskName = taskName;
        this.taskScore = taskScore;
    }

    public EventMsg(EventMsgType eventType, FollowEventBean followEventBean) {
        this.eventType = eventType;
        this.followEventBean = followEventBean;
    }

    public EventMsg(EventMsgType eventType, LikeEventBean likeEventBean) {
        this.eventType = eventType;
        this.likeEventBean = likeEventBean;
    }

    public EventMsg(EventMsgType eventType, CommentEventBean commentEventBean) {
        this.eventType = eventType;
        this.commentEventBean = commentEventBean;
    }

    public EventMsg(EventMsgType eventType, VideoBean videoBean) {
        this.eventType = eventType;
        this.videoBean = videoBean;
    }

    /**
     * A bare null second argument does not compile against these two-argument constructors,
     * because several overloads fit; cast it to the intended type.
     */
    public EventMsg(EventMsgType eventType, String dynamicId) {
        this.eventType = eventType;
        this.dynamicId = dynamicId;
    }

    /**
     * The log runs after post returns, so it appears after any subscriber called directly on the
     * posting thread has finished.
     */
    public static void postEvent(EventMsg event){
        EventBus.getDefault().post(event);
        LogUtil.d("***********EventBus消息*******" + event.toString());
    }

    /**
     * EventBus keeps the latest sticky event per class. Because every kind is an EventMsg, a new
     * sticky post replaces the earlier one whatever its type, and sticky subscribers that register
     * later receive only the latest one.
     */
    public static void postStickyEvent(EventMsg event){
        EventBus.getDefault().postSticky(event);
    }

    public EventMsgType getEventType() {
        return eventType;
    }

    public void setEventType(EventMsgType eventType) {
        this.eventType = eventType;
    }

    public List<EMMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<EMMessage> msg) {
        this.messages = msg;
    }

    public FollowEventBean getFollowEventBean() {
        return followEventBean;
    }

    public void setFollowEventBean(FollowEventBean followEventBean) {
        this.followEventBean = followEventBean;
    }

    public LikeEventBean getLikeEventBean() {
        return likeEventBean;
    }

    public void setLikeEventBean(LikeEventBean likeEventBean) {
        this.likeEventBean = likeEventBean;
    }

    public CommentEventBean getCommentEventBean() {
        return commentEventBean;
    }

    public void setCommentEventBean(CommentEventBean commentEventBean) {
        this.commentEventBean = commentEventBean;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public ContactsBean getContactsBean() {
        return contactsBean;
    }

    /**
     * This overload is chosen for a ContactsBean argument; it sets contactsBean and leaves
     * videoBean untouched.
     */
    public void setVideoBean(ContactsBean contactsBean) {
        this.contactsBean = contactsBean;
    }

    /**
     * taskName and taskScore have no setters; only the three-argument constructor sets them.
     */
    public String getTaskName() {
        return taskName;
    }

    public int getTaskScore() {
        return taskScore;
    }

    /**
     * Appends only non-null payloads and leaves out taskName and taskScore. For example, a follow
     * event built with a bean prints "EventMsg{eventType=EVENT_TYPE_FOLLOW, followEventBean=...,
     * dynamicId=}", because dynamicId defaults to "".
     */
    @Override
    public String toString() {
        return "EventMsg{" +
                "eventType=" + eventType  +
                (messages != null ? ", messages=" + messages.toString(): "") +
                (followEventBean != null ? ", followEventBean=" + followEventBean.toString(): "") +
                (likeEventBean !=null ? ", likeEventBean=" + likeEventBean.toString(): "") +
                (commentEventBean != null ? ", commentEventBean=" + commentEventBean.toString(): "") +
                (videoBean != null ? ", videoBean=" + videoBean.toString(): "") +
                (contactsBean != null ? ", contactsBean=" + contactsBean.toString(): "") +
                (dynamicId !=null ? ", dynamicId=" + dynamicId: "") +
                '}';
    }
}
