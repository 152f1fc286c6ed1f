/*
 * Validates a cellphone number by delegating to PatternUtils.
 */
package com.drarono.ycysj.app.utils;

public class VerificationUtils {

    /** 手机号校验 */
    public static boolean checkCellphone(String cellphone) {
        return PatternUtils.isPhoneNumber(cellphone);
    }
}
