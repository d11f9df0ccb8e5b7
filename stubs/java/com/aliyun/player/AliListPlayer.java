/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.AliListPlayer, which no registry serves
 * here: a player over a list of URLs, each under an id; moveTo(id) prepares that one.
 */
package com.aliyun.player;

public interface AliListPlayer extends AliPlayer {

    void addUrl(String url, String uid);

    void moveTo(String uid);

    /** How many sources around the current one to load ahead; nothing is loaded ahead here. */
    void setPreloadCount(int count);
}
