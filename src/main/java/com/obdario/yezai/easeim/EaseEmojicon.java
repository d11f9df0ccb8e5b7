package com.obdario.yezai.easeim;

/**
 * One emoji of the emoji menu. emojiText is what goes into the text (the emoji's own Unicode
 * characters); the menu shows icon when it is a drawable resource (non-zero), else the image at
 * iconPath, a path or URL that Glide can load.
 */
public class EaseEmojicon {
    private int icon;
    private String emojiText;
    private String iconPath;

    public EaseEmojicon(int icon, String emojiText, String iconPath) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.iconPath = iconPath;
    }

    public int getIcon() {
        return icon;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getIconPath() {
        return iconPath;
    }
}
