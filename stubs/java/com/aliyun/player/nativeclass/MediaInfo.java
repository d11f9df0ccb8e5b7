/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.MediaInfo, which no registry
 * serves here: what the stand-in player knows of the prepared source (its title, taken from the
 * URI's file name; no cover, as a URL source names none; the duration).
 */
package com.aliyun.player.nativeclass;

public class MediaInfo {

    private String title;
    private String coverUrl;
    private int duration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
