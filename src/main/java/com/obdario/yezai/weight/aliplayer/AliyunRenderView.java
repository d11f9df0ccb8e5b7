/*
 * Wraps one AliPlayer, made as soon as the view is built, together with a render view that can be
 * swapped, and passes each player command and listener straight through to that player. Rendering
 * runs through IRenderView: each render view turns its own surface events into IRenderCallback
 * calls, and RenderCallback answers them by setting, redrawing or clearing the player's surface.
 * Nothing can be shown until setSurfaceType has added a render view, though player calls made
 * before then still reach the player. After release the player is finished.
 */
package com.obdario.yezai.weight.aliplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 阿里云播放器View
 * Holds one AliPlayer and the view it draws on. setSurfaceType picks a SurfaceView or a
 * TextureView (an IRenderView) and fills this layout with it; the surface that view reports is
 * handed to the player. Every player call of the screens and adapters goes through here.
 */
public class AliyunRenderView extends FrameLayout {

    /**
     * The kind of view the player draws on.
     */
    public enum SurfaceType {
        TEXTURE_VIEW, SURFACE_VIEW
    }

    /**
     * Created in init with the application context rather than this view's own context.
     */
    private AliPlayer mAliPlayer;
    /**
     * Null until the first setSurfaceType; after that it is the single child this layout shows.
     */
    private IRenderView mIRenderView;

    public AliyunRenderView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mAliPlayer = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());
    }

    /**
     * Replaces the current render view with one of the given type. The player loses the old
     * surface and gets the new one once the view has created it.
     */
    public void setSurfaceType(SurfaceType surfaceType) {
        // The old view is removed and the player's surface cleared first, so the player is never
        // left pointing at a surface whose view has gone; the old view's callback list is dropped
        // along with it.
        if (mIRenderView != null) {
            removeView(mIRenderView.getView());
            mAliPlayer.setSurface(null);
        }
        if (surfaceType == SurfaceType.TEXTURE_VIEW) {
            mIRenderView = new TextureRenderView(getContext());
        } else {
            mIRenderView = new SurfaceRenderView(getContext());
        }
        // Registered before addView, so the first surface event that follows attaching already
        // reaches the player.
        mIRenderView.addRenderCallback(new RenderCallback());
        addView(mIRenderView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AliPlayer getAliPlayer() {
        return mAliPlayer;
    }

    public void setDataSource(UrlSource urlSource) {
        mAliPlayer.setDataSource(urlSource);
    }

    public void prepare() {
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
    }

    public void pause() {
        mAliPlayer.pause();
    }

    public void stop() {
        mAliPlayer.stop();
    }

    public void reload() {
        mAliPlayer.reload();
    }

    /**
     * Releases the player; this view can't play again afterwards.
     */
    public void release() {
        // The surface is let go in the same way as in onSurfaceDestroyed; the render view itself
        // stays in the layout.
        mAliPlayer.setSurface(null);
        mAliPlayer.release();
    }

    public void seekTo(long position, IPlayer.SeekMode seekMode) {
        mAliPlayer.seekTo(position, seekMode);
    }

    public void setAutoPlay(boolean isAutoPlay) {
        mAliPlayer.setAutoPlay(isAutoPlay);
    }

    public void setLoop(boolean isLoop) {
        mAliPlayer.setLoop(isLoop);
    }

    public void setScaleModel(IPlayer.ScaleMode scaleMode) {
        mAliPlayer.setScaleMode(scaleMode);
    }

    public long getDuration() {
        return mAliPlayer.getDuration();
    }

    public MediaInfo getMediaInfo() {
        return mAliPlayer.getMediaInfo();
    }

    public float getVolume() {
        return mAliPlayer.getVolume();
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mAliPlayer.setOnPreparedListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mAliPlayer.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mAliPlayer.setOnErrorListener(listener);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mAliPlayer.setOnInfoListener(listener);
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        mAliPlayer.setOnLoadingStatusListener(listener);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mAliPlayer.setOnStateChangedListener(listener);
    }

    /**
     * Hands the render view's surface to the player as it comes and goes.
     */
    private class RenderCallback implements IRenderView.IRenderCallback {

        @Override
        public void onSurfaceCreate(Surface surface) {
            // A new surface can arrive while the player already holds media, for example after a
            // surface type change, so the surface is set and then a redraw is asked for.
            mAliPlayer.setSurface(surface);
            mAliPlayer.redraw();
        }

        @Override
        public void onSurfaceChanged(int w, int h) {
            // Only the fact of the change is passed on; the new width and height are not handed to
            // the player.
            mAliPlayer.surfaceChanged();
        }

        @Override
        public void onSurfaceDestroyed() {
            // Cleared as the surface goes away, so the player stops using a surface that no longer
            // exists.
            mAliPlayer.setSurface(null);
        }
    }

    /**
     * SurfaceView渲染
     */
    private static class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {

        private final List<IRenderCallback> mCallbacks = new ArrayList<>();

        SurfaceRenderView(Context context) {
            super(context);
            // Registered in the constructor, before the view is attached, so the holder's first
            // surfaceCreated is not missed.
            getHolder().addCallback(this);
        }

        @Override
        public void addRenderCallback(IRenderCallback iRenderCallback) {
            mCallbacks.add(iRenderCallback);
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The holder owns this surface; unlike TextureRenderView, this class creates and frees
            // no Surface of its own.
            for (IRenderCallback callback : mCallbacks) {
                callback.onSurfaceCreate(holder.getSurface());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            for (IRenderCallback callback : mCallbacks) {
                callback.onSurfaceChanged(width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            for (IRenderCallback callback : mCallbacks) {
                callback.onSurfaceDestroyed();
            }
        }
    }

    /**
     * TextureView渲染
     */
    private static class TextureRenderView extends TextureView implements IRenderView, TextureView.SurfaceTextureListener {

        private final List<IRenderCallback> mCallbacks = new ArrayList<>();
        private Surface mSurface;

        TextureRenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        public void addRenderCallback(IRenderCallback iRenderCallback) {
            mCallbacks.add(iRenderCallback);
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // A TextureView supplies only a SurfaceTexture, so a Surface is wrapped around it here
            // and kept so it can be released when the texture goes.
            mSurface = new Surface(surfaceTexture);
            for (IRenderCallback callback : mCallbacks) {
                callback.onSurfaceCreate(mSurface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            for (IRenderCallback callback : mCallbacks) {
                callback.onSurfaceChanged(width, height);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // The callbacks run before the Surface is released, so the player drops it while it is
            // still valid.
            for (IRenderCallback callback : mCallbacks) {
                callback.onSurfaceDestroyed();
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        /**
         * Nothing is needed for each new frame, because the player draws into the surface
         * directly.
         */
        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    }
}
