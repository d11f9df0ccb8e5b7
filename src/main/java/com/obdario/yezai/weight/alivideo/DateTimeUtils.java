package com.obdario.yezai.weight.alivideo;

import java.util.Locale;

/**
 * Time formatting for the video screens.
 */
public class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * Formats a duration in milliseconds as minutes:seconds, e.g. 75000 gives "01:15"; from one hour
     * on the hours come first, e.g. 3725000 gives "1:02:05". Parts of a second are dropped and a
     * negative duration counts as 0.
     */
    public static String formatMs(long ms) {
        long totalSeconds = Math.max(ms, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
