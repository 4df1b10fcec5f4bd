/*
 * Formats epoch-millisecond timestamps as year-month-day hour:minute:second.millisecond text
 * through a single shared static formatter.
 */
package com.iflytek.daemon.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * to format the time format
 */

public class DateUtils {
    static SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",Locale.CHINESE);

    public static String formatTime(long time) {
        return sf.format(time);
    }
}
