/*
 * Forwards to StringUtil.StringMD5 and adds nothing else.
 */
package com.drarono.ycysj.app.utils;

public class MD5Utils {

    /** 32位小写 MD5 */
    public static String getMD5(String text) {
        return StringUtil.StringMD5(text);
    }
}
