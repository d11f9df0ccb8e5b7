/*
 * Contract for a video rendering view: it exposes its Android View and lets callbacks follow its
 * surface being created, resized and destroyed.
 */
package com.obdario.yezai.weight.aliplayer;

import android.view.Surface;
import android.view.View;

/**
 * 视频播放View基类
 */

public interface IRenderView {
    interface IRenderCallback {
        void onSurfaceCreate(Surface surface);
        void onSurfaceChanged(int w, int h);
        void onSurfaceDestroyed();
    }

    void addRenderCallback(IRenderCallback iRenderCallback);
    View getView();
}
