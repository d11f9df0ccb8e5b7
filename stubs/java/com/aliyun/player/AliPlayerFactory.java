/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayerFactory, which no registry serves
 * here (its native decoder couldn't run on a JVM anyway). It makes a plain player (SimplePlayer)
 * that decodes nothing but walks a real player's course over the source it is given, on the main
 * thread: prepare -> loading begin/end -> prepared -> start -> CurrentPosition info every 500 ms
 * while playing -> completion (or back to 0 when looping), with pause, stop, seek, reload and
 * release. The length of every source is the setting "aliplayer.durationMs" (system property,
 * default 15000 ms), its picture size "aliplayer.videoWidth" x "aliplayer.videoHeight" (default
 * 720 x 1280), since nothing reads the video here.
 */
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new SimplePlayer(context);
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new SimplePlayer(context);
    }
}
