/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.IPlayer, which no registry serves here (and
 * whose native decoder couldn't run on a JVM): the player interface, its states, listeners and
 * modes, as the app's player screens and AliyunRenderView use them. AliPlayerFactory makes the
 * working stand-in.
 */
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;

public interface IPlayer {

    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    /**
     * The library's ScaleMode also has SCALE_TO_FILL, which this stub leaves out.
     */
    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL }

    /**
     * The library's SeekMode also has Accurate; here Inaccurate is the only mode.
     */
    enum SeekMode { Inaccurate }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    void prepare();

    void start();

    void pause();

    void stop();

    void reload();

    void release();

    void seekTo(long position, SeekMode seekMode);

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean loop);

    long getDuration();

    MediaInfo getMediaInfo();

    float getVolume();

    void setScaleMode(ScaleMode scaleMode);

    int getVideoWidth();

    int getVideoHeight();

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setSurface(Surface surface);

    void surfaceChanged();

    void redraw();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);
}
