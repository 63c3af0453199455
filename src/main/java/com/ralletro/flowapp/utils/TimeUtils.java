/*
 * Formats whole seconds as zero-padded minutes and seconds, and minutes never roll into hours, so
 * 3725 gives "62:05".
 */
package com.ralletro.flowapp.utils;

public class TimeUtils {

    /**
     * 秒转为 mm:ss, 如 75 为 "01:15"
     */
    public static String secToTime(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
