/*
 * Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable), whose served AAR needs a
 * native decoder that cannot load on a JVM. It reads the GIF's block structure itself (frame count
 * and each frame's delay), shows the first frame (decoded by BitmapFactory, which reads the first
 * frame of a GIF) and runs the animation's clock on the main Looper: start / stop / pause /
 * seekTo / reset, a loop count (0 = loop forever) and AnimationListeners told when each loop ends.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable implements Animatable {

    /** Used for a frame whose delay is missing or too short to be meant (under 20 ms). */
    private static final int DEFAULT_FRAME_DURATION_MS = 100;

    private final Bitmap firstFrame;
    private final int duration;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable loopEnd = this::onLoopEnd;

    private boolean running;
    private int loopCount;
    private int completedLoops;
    /** Position in the current loop when the clock last stopped or was set. */
    private int position;
    /** uptimeMillis at which the clock was last started. */
    private long startedAt;

    public GifDrawable(byte[] bytes) throws IOException {
        if (!isGif(bytes)) {
            throw new IOException("not a GIF");
        }
        int[] delays = frameDelays(bytes);
        int total = 0;
        for (int delay : delays) {
            total += delay;
        }
        duration = total;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("GIF could not be decoded");
        }
        firstFrame = bitmap;
    }

    /** Returns a GifDrawable for a GIF resource, or null when the resource is not a GIF file. */
    static GifDrawable fromResource(Resources res, int id) {
        try {
            byte[] bytes = readAll(res.openRawResource(id));
            return isGif(bytes) ? new GifDrawable(bytes) : null;
        } catch (IOException | Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        if (loopCount != 0 && completedLoops >= loopCount) {
            // a finished animation starts over when started again
            completedLoops = 0;
            position = 0;
        }
        running = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleLoopEnd();
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        position = getCurrentPosition();
        running = false;
        handler.removeCallbacks(loopEnd);
        invalidateSelf();
    }

    public void pause() {
        stop();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void seekTo(int positionMs) {
        position = Math.max(0, Math.min(positionMs, duration));
        if (running) {
            startedAt = SystemClock.uptimeMillis();
            scheduleLoopEnd();
        }
        invalidateSelf();
    }

    /** Starts the animation over: back to the first frame and no loops played. */
    public void reset() {
        completedLoops = 0;
        seekTo(0);
    }

    /** @param loopCount how many loops to play; 0 loops without end */
    public void setLoopCount(int loopCount) {
        if (running) {
            position = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        this.loopCount = Math.max(0, loopCount);
        if (running) {
            scheduleLoopEnd();
        }
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
        if (running) {
            position = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
            scheduleLoopEnd();
        }
    }

    /** @return length of one loop in milliseconds */
    private int getCurrentPosition() {
        if (!running) {
            return position;
        }
        long played = position + (SystemClock.uptimeMillis() - startedAt);
        if (!loopEndScheduled()) {
            // an endless loop that nobody listens to runs on the clock alone
            return (int) (played % duration);
        }
        return (int) Math.min(duration, played);
    }

    /**
     * Loop ends are timed on the main Looper when a loop count has to be counted down or a
     * listener waits for them; an endless loop without listeners posts nothing.
     */
    private boolean loopEndScheduled() {
        return loopCount != 0 || !listeners.isEmpty();
    }

    private void scheduleLoopEnd() {
        handler.removeCallbacks(loopEnd);
        if (loopEndScheduled()) {
            handler.postDelayed(loopEnd, Math.max(0, duration - position));
        }
    }

    private void onLoopEnd() {
        if (!running) {
            return;
        }
        int finished = completedLoops;
        completedLoops++;
        if (loopCount != 0 && completedLoops >= loopCount) {
            running = false;
            position = duration;
        } else {
            position = 0;
            startedAt = SystemClock.uptimeMillis();
            scheduleLoopEnd();
        }
        invalidateSelf();
        for (AnimationListener listener : listeners) {
            listener.onAnimationCompleted(finished);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(firstFrame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private static boolean isGif(byte[] b) {
        return b.length >= 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8';
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Walks the GIF blocks (header, colour tables, extensions, image descriptors) and returns the
     * delay of each frame in milliseconds. A file with no frame counts as one frame.
     */
    private static int[] frameDelays(byte[] b) {
        java.util.ArrayList<Integer> delays = new java.util.ArrayList<>();
        int pendingDelay = 0;
        int p = 6 + 7;
        if (b.length >= 13 && (b[10] & 0x80) != 0) {
            p += 3 * (1 << ((b[10] & 0x07) + 1));
        }
        while (p < b.length) {
            int block = b[p++] & 0xFF;
            if (block == 0x21 && p < b.length) {
                int label = b[p++] & 0xFF;
                if (label == 0xF9 && p + 3 < b.length) {
                    pendingDelay = ((b[p + 2] & 0xFF) | ((b[p + 3] & 0xFF) << 8)) * 10;
                }
                p = skipSubBlocks(b, p);
            } else if (block == 0x2C && p + 9 <= b.length) {
                int packed = b[p + 8] & 0xFF;
                p += 9;
                if ((packed & 0x80) != 0) {
                    p += 3 * (1 << ((packed & 0x07) + 1));
                }
                p++; // LZW minimum code size
                p = skipSubBlocks(b, p);
                delays.add(pendingDelay < 20 ? DEFAULT_FRAME_DURATION_MS : pendingDelay);
                pendingDelay = 0;
            } else {
                break; // trailer (0x3B) or a damaged file
            }
        }
        if (delays.isEmpty()) {
            delays.add(DEFAULT_FRAME_DURATION_MS);
        }
        int[] result = new int[delays.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = delays.get(i);
        }
        return result;
    }

    private static int skipSubBlocks(byte[] b, int p) {
        while (p < b.length) {
            int size = b[p++] & 0xFF;
            if (size == 0) {
                break;
            }
            p += size;
        }
        return p;
    }
}
