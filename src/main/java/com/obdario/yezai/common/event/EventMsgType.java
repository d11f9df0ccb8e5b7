/*
 * Lists the event kinds that EventMsg attaches to its payload. A receiver compares getEventType
 * against these constants to know which EventMsg getter carries the data.
 */
package com.obdario.yezai.common.event;

/**
 * 描    述：EventBus消息枚举类
 */
public enum EventMsgType {
    EVENT_TYPE_MESSAGE,                 //EventBus消息：消息
    EVENT_TYPE_CMDMESSAGE,              //EventBus消息：透传消息
    EVENT_TYPE_FOLLOW,                  //EventBus消息：关注
    EVENT_TYPE_LIKE,                    //EventBus消息：点赞
    EVENT_TYPE_COMMENT,                 //EventBus消息：提交评论
    EVENT_TYPE_DELETE_VIDEO,            //EventBus消息：删除视频
    EVENT_TYPE_DELETE_DYNAMIC,          //EventBus消息：删除动态
    EVENT_TYPE_CHAT_MSG,                //EventBus消息：聊天
    EVENT_TYPE_TASK_MSG,                //EventBus消息：获取任务金币
}
