package com.obdario.yezai.easeim;

import android.content.Context;
import android.text.Spannable;

/**
 * Emoji text helpers for the chat, comment and dynamic screens. The emoji of
 * EaseDefaultEmojiconDatas are Unicode characters, which TextViews and EditTexts draw with the
 * system emoji font, so a text needs no image spans: its Spannable holds the characters as
 * they are, and deleting one removes the emoji.
 */
public class EaseSmileUtils {

    private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

    private EaseSmileUtils() {
    }

    /**
     * The text as a Spannable, ready to append to an EditText or set on a TextView. A null text
     * gives an empty one.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return spannableFactory.newSpannable(text == null ? "" : text);
    }

    /**
     * Whether the text holds at least one emoji of the emoji menu.
     */
    public static boolean containsKey(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (EaseEmojicon emojicon : EaseDefaultEmojiconDatas.getData()) {
            if (text.contains(emojicon.getEmojiText())) {
                return true;
            }
        }
        return false;
    }
}
