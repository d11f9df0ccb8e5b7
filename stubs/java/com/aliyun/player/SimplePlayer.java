/*
 * Stand-in for the Aliyun player SDK's player (com.aliyun.player), which no registry serves here and
 * whose native decoder couldn't run on a JVM: the plain player AliPlayerFactory makes (see there).
 * It decodes nothing; it walks a player's states over the source it is given, on the main thread,
 * reporting to the listeners as a player does:
 * setDataSource -> initalized; prepare -> loading begin / progress 100 / end -> prepared, onPrepared
 * (then start by itself when auto play is on); start -> started, rendering start, CurrentPosition
 * info every 500 ms; at the end: LoopingStart and on from 0 when looping, else completion; pause,
 * stop (back to 0), seekTo, reload (loads the source again) and release. An empty source is an
 * error. Its methods are meant for the main thread, like the views that drive it.
 */
package com.aliyun.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.LinkedHashMap;
import java.util.Map;

class SimplePlayer implements AliListPlayer {

    static final long TICK_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> urls = new LinkedHashMap<>();

    private UrlSource source;
    private int state = idle;
    private boolean released;
    private boolean autoPlay;
    private boolean loop;
    private float volume = 1f;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig config = new PlayerConfig();
    private Surface surface;
    private int preloadCount;

    private MediaInfo mediaInfo;
    private long duration;
    private int videoWidth;
    private int videoHeight;
    private long position;
    private long lastTickAt;
    private boolean renderingStarted;

    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnStateChangedListener onStateChangedListener;
    private OnLoadingStatusListener onLoadingStatusListener;

    private final Runnable loadTask = this::loaded;
    private final Runnable tickTask = this::tick;

    SimplePlayer(Context context) {
    }

    @Override
    public void setDataSource(UrlSource urlSource) {
        if (released) {
            return;
        }
        cancelWork();
        source = urlSource;
        mediaInfo = null;
        position = 0;
        renderingStarted = false;
        setState(initalized);
    }

    @Override
    public void addUrl(String url, String uid) {
        urls.put(uid, url);
    }

    @Override
    public void moveTo(String uid) {
        String url = urls.get(uid);
        if (url == null) {
            fail(ErrorCode.ERROR_DATASOURCE_NOT_FOUND, "no source was added under " + uid);
            return;
        }
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        setDataSource(urlSource);
        prepare();
    }

    @Override
    public void setPreloadCount(int count) {
        preloadCount = count;
    }

    @Override
    public void prepare() {
        if (released) {
            return;
        }
        cancelWork();
        if (source == null || TextUtils.isEmpty(source.getUri())) {
            fail(ErrorCode.ERROR_DATASOURCE_EMPTY, "no source to play");
            return;
        }
        loading();
        handler.post(loadTask);
    }

    /** The source is "loaded": what is known of it is set, and the player is prepared. */
    private void loaded() {
        // Unlike the library's player, which reads the duration and picture size from the media,
        // this stub takes them from system properties, so every source gets the same values.
        duration = Math.max(1, Long.getLong("aliplayer.durationMs", 15000L));
        videoWidth = Integer.getInteger("aliplayer.videoWidth", 720);
        videoHeight = Integer.getInteger("aliplayer.videoHeight", 1280);
        mediaInfo = new MediaInfo();
        mediaInfo.setTitle(titleOf(source.getUri()));
        mediaInfo.setDuration((int) Math.min(Integer.MAX_VALUE, duration));
        position = 0;
        renderingStarted = false;
        setState(prepared);
        handler.post(() -> {
            if (state != prepared) {
                return;
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay && state == prepared) {
                start();
                info(InfoCode.AutoPlayStart, 0);
            }
        });
    }

    @Override
    public void start() {
        if (released || state == started) {
            return;
        }
        if (state == completion || state == stopped) {
            position = 0;
        }
        if (state != prepared && state != paused && state != completion && !(state == stopped && mediaInfo != null)) {
            return;
        }
        setState(started);
        if (!renderingStarted) {
            renderingStarted = true;
            OnRenderingStartListener listener = onRenderingStartListener;
            handler.post(() -> {
                if (listener != null && listener == onRenderingStartListener) {
                    listener.onRenderingStart();
                }
            });
        }
        lastTickAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(tickTask);
        handler.postDelayed(tickTask, TICK_MS);
    }

    private void tick() {
        if (state != started) {
            return;
        }
        advance();
        info(InfoCode.CurrentPosition, position);
        if (position >= duration) {
            if (loop) {
                position = 0;
                info(InfoCode.LoopingStart, 0);
            } else {
                setState(completion);
                OnCompletionListener listener = onCompletionListener;
                if (listener != null) {
                    handler.post(listener::onCompletion);
                }
                return;
            }
        }
        handler.postDelayed(tickTask, TICK_MS);
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        position = Math.min(duration, position + Math.max(0, now - lastTickAt));
        lastTickAt = now;
    }

    @Override
    public void pause() {
        if (released || state != started) {
            return;
        }
        advance();
        handler.removeCallbacks(tickTask);
        setState(paused);
    }

    @Override
    public void stop() {
        if (released || state == idle || state == stopped) {
            return;
        }
        cancelWork();
        position = 0;
        renderingStarted = false;
        setState(stopped);
    }

    @Override
    public void reload() {
        if (released || source == null) {
            return;
        }
        if (state == error) {
            prepare();
        } else if (state == prepared || state == started || state == paused || state == completion) {
            loading();
        }
    }

    @Override
    public void release() {
        cancelWork();
        released = true;
        state = idle;
        source = null;
        mediaInfo = null;
        surface = null;
        urls.clear();
        onPreparedListener = null;
        onRenderingStartListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onStateChangedListener = null;
        onLoadingStatusListener = null;
    }

    @Override
    public void seekTo(long position, SeekMode seekMode) {
        if (released || mediaInfo == null || (state != prepared && state != started && state != paused && state != completion)) {
            return;
        }
        this.position = Math.max(0, Math.min(duration, position));
        lastTickAt = SystemClock.uptimeMillis();
        if (state == completion) {
            setState(paused);
        }
        info(InfoCode.CurrentPosition, this.position);
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public long getDuration() {
        return mediaInfo == null ? 0 : duration;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Override
    public float getVolume() {
        // This is always 1 here, because the stub has no way to change it; the library's player
        // reports the volume that was set on it.
        return volume;
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    @Override
    public int getVideoWidth() {
        return mediaInfo == null ? 0 : videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return mediaInfo == null ? 0 : videoHeight;
    }

    @Override
    public PlayerConfig getConfig() {
        PlayerConfig copy = new PlayerConfig();
        copy.mClearFrameWhenStop = config.mClearFrameWhenStop;
        return copy;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    /** Kept for the view that hands it over; no frame is ever decoded to draw on it. */
    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /** Nothing decoded to fit to the new surface size. */
    @Override
    public void surfaceChanged() {
    }

    /** Nothing decoded to draw again. */
    @Override
    public void redraw() {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    private void cancelWork() {
        handler.removeCallbacks(loadTask);
        handler.removeCallbacks(tickTask);
    }

    /** Loading the source: with nothing to fetch here, it is done at once. */
    private void loading() {
        OnLoadingStatusListener listener = onLoadingStatusListener;
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            listener.onLoadingBegin();
            listener.onLoadingProgress(100, 0f);
            listener.onLoadingEnd();
        });
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        OnStateChangedListener listener = onStateChangedListener;
        if (listener != null) {
            handler.post(() -> listener.onStateChanged(newState));
        }
    }

    private void info(InfoCode code, long value) {
        OnInfoListener listener = onInfoListener;
        if (listener == null) {
            return;
        }
        InfoBean bean = new InfoBean();
        bean.setCode(code);
        bean.setExtraValue(value);
        handler.post(() -> listener.onInfo(bean));
    }

    private void fail(ErrorCode code, String msg) {
        setState(error);
        OnErrorListener listener = onErrorListener;
        if (listener == null) {
            return;
        }
        ErrorInfo info = new ErrorInfo();
        info.setCode(code);
        info.setMsg(msg);
        handler.post(() -> listener.onError(info));
    }

    private static String titleOf(String uri) {
        String path = Uri.parse(uri).getLastPathSegment();
        return path == null ? uri : path;
    }
}
