/*
 * Stateless string helpers: MD5 hex digests, file sizes in megabytes, formatting of second-based
 * timestamps, an 18-digit ID card checksum test, query-string building and a random non-negative
 * int.
 */
package com.drarono.ycysj.app.utils;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class StringUtil {

    /** 32位小写 MD5 */
    public static String StringMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // Signum 1 keeps the number positive, and %032x restores leading zeros BigInteger
            // drops, so the result is always 32 lowercase hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 文件大小（MB） */
    public static double getMyFileSize(File file) {
        // A missing file has length 0, so getFileSize then shows "(0.00M)".
        return file.length() / 1024.0 / 1024.0;
    }

    /** 文件大小的文字，如 "(12.35M)" */
    public static String getFileSize(String path) {
        return String.format(Locale.CHINA, "(%.2fM)", getMyFileSize(new File(path)));
    }

    /** 秒级时间戳按格式显示 */
    public static String formatTime(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** 18位身份证号校验（含校验位） */
    public static boolean validateCard(String card) {
        if (card == null || !card.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String check = "10X98765432";
        int sum = 0;
        // The first 17 digits are weighted and summed, and sum % 11 indexes the check table; a sum
        // of 189 gives index 2, so the last character must be X, in either case.
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * weight[i];
        }
        return Character.toUpperCase(card.charAt(17)) == check.charAt(sum % 11);
    }

    /** url 后拼接参数 ?k=v&k=v */
    public static String appendGetUrl(Map<String, Object> params, String url) {
        StringBuilder sb = new StringBuilder(url);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // The separator depends on whether the builder already holds "?", so "list" with k=1
            // and m=2 gives "list?k=1&m=2".
            sb.append(sb.indexOf("?") < 0 ? "?" : "&").append(entry.getKey()).append("=").append(entry.getValue());
        }
        return sb.toString();
    }

    public static int getRangeNumber() {
        // The result ranges from 0 to Integer.MAX_VALUE - 1.
        return new Random().nextInt(Integer.MAX_VALUE);
    }
}
