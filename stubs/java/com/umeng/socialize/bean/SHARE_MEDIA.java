/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.bean.SHARE_MEDIA, which no registry serves here:
 * the platforms a share can go to (the app shares to WeChat chats only).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("wxsession");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
