/*
 * Each check rejects null, then matches the whole string with Pattern.matches.
 */
package com.drarono.ycysj.app.utils;

import java.util.regex.Pattern;

/**
 * 手机号、密码、验证码校验
 */
public class PatternUtils {

    /** 11位手机号，1开头 */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    /** 密码 6-18 位，不含空白 */
    public static boolean isPwdLegal(String pwd) {
        // Symbols are allowed here, unlike in iscomplex.
        return pwd != null && Pattern.matches("^\\S{6,18}$", pwd);
    }

    /** 6位数字验证码 */
    public static boolean isSmsCodeLegal(String code) {
        return code != null && Pattern.matches("^\\d{6}$", code);
    }

    /** 密码6-18位,字母数字结合,不能含有特殊字符 */
    public static boolean iscomplex(String pwd) {
        // The lookaheads need at least one letter and one digit: "abc123" passes, "abcdef" fails.
        return pwd != null && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,18}$", pwd);
    }
}
