/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.media.UMMin, which no registry serves here: a
 * WeChat mini-program card to share (fallback web page, thumb, title, description, page path,
 * mini-program id and extra values).
 */
package com.umeng.socialize.media;

import java.util.HashMap;
import java.util.Map;

public class UMMin {

    private final String webUrl;
    private UMImage thumb;
    private String title;
    private String description;
    private String path;
    private String userName;
    private final Map<String, Object> extra = new HashMap<>();

    public UMMin(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setmExtra(String key, Object value) {
        extra.put(key, value);
    }

    /** What the card holds, for the share's report. */
    @Override
    public String toString() {
        return "mini program " + userName + " page " + path + " (\"" + title + "\", " + description
                + ", thumb " + thumb + ", web " + webUrl + ", extra " + extra + ")";
    }
}
