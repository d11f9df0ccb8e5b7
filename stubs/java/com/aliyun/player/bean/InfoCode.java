/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.bean.InfoCode, which no registry serves
 * here: the kinds of info the stand-in player reports through IPlayer.OnInfoListener.
 */
package com.aliyun.player.bean;

public enum InfoCode {
    /** Playback started by itself after prepare (auto play). */
    AutoPlayStart,
    /** A looping player went back to the start. */
    LoopingStart,
    /** The play position in ms, reported while playing and after a seek. */
    CurrentPosition
}
