/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.PlayerConfig, which no
 * registry serves here: the stand-in player's settings (whether stop() clears the shown frame).
 */
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    public boolean mClearFrameWhenStop = false;
}
