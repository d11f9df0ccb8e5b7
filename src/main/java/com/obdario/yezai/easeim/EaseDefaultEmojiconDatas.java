package com.obdario.yezai.easeim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * The emoji set of the emoji menu: standard Unicode emoji (faces, hands, hearts). Each one's
 * text is the emoji itself, so a TextView draws it with the system emoji font. There is no
 * drawable per emoji, so its menu icon is the emoji drawn by that same font into a small PNG,
 * handed over as a data: URL (Glide loads those).
 */
public class EaseDefaultEmojiconDatas {

    private static final int ICON_SIZE = 72;//图标边长 px

    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F923, 0x1F603, 0x1F604, 0x1F605,
            0x1F606, 0x1F609, 0x1F60A, 0x1F60B, 0x1F60E, 0x1F60D, 0x1F618,
            0x1F617, 0x1F619, 0x1F61A, 0x1F642, 0x1F917, 0x1F914, 0x1F610,
            0x1F611, 0x1F636, 0x1F644, 0x1F60F, 0x1F623, 0x1F625, 0x1F62E,
            0x1F910, 0x1F62F, 0x1F62A, 0x1F62B, 0x1F634, 0x1F60C, 0x1F61B,
            0x1F61C, 0x1F61D, 0x1F612, 0x1F613, 0x1F614, 0x1F615, 0x1F643,
            0x1F632, 0x1F641, 0x1F616, 0x1F61E, 0x1F61F, 0x1F624, 0x1F622,
            0x1F62D, 0x1F626, 0x1F627, 0x1F628, 0x1F629, 0x1F62C, 0x1F630,
            0x1F631, 0x1F633, 0x1F635, 0x1F621, 0x1F620, 0x1F637, 0x1F607,
            0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x1F339, 0x1F494,
    };

    private static EaseEmojicon[] DATA;

    private EaseDefaultEmojiconDatas() {
    }

    /**
     * A new array each call (the menu wraps it in a list), holding the same emoji objects.
     */
    public static synchronized EaseEmojicon[] getData() {
        if (DATA == null) {
            EaseEmojicon[] data = new EaseEmojicon[CODE_POINTS.length];
            for (int i = 0; i < CODE_POINTS.length; i++) {
                String text = new String(Character.toChars(CODE_POINTS[i]));
                data[i] = new EaseEmojicon(0, text, toDataUrl(text));
            }
            DATA = data;
        }
        return DATA.clone();
    }

    /**
     * Draws the text centred in a square PNG and returns it as a base64 data: URL.
     */
    private static String toDataUrl(String text) {
        Bitmap bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ICON_SIZE * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The baseline that puts the middle of the font's ascent..descent span in the centre.
        float baseline = ICON_SIZE / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, ICON_SIZE / 2f, baseline, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
