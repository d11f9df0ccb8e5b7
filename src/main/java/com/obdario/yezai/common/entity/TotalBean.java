/*
 * Four read-only int counters (browse, follow, like and comment counts), each 0 unless filled; no
 * total or other derived value is computed.
 */
package com.obdario.yezai.common.entity;

public class TotalBean {
    private int browseCount;
    private int followCount;
    private int likeCount;
    private int commentCount;

    public int getBrowseCount() {
        return browseCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
