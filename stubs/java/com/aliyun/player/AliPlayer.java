/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayer, which no registry serves here:
 * a player of one URL source (see AliPlayerFactory for what the stand-in does).
 */
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {

    void setDataSource(UrlSource urlSource);
}
