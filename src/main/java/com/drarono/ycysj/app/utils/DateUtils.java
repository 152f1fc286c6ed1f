/*
 * Formats and parses dates with a fresh SimpleDateFormat on each call, in the default time zone,
 * so no formatter is shared between threads.
 */
package com.drarono.ycysj.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Despite the name, writes a four-digit year.
     */
    public static String toYYMMdd(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String toYYMMddHHmm(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** "yyyy-MM-dd" 转毫秒，格式不对时为 0 */
    public static long toTimestamp(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Whole seconds only; milliseconds are dropped from the text.
     */
    public static String timestamp2StrDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
