/*
 * Static helpers with no shared state: format a millisecond timestamp, flag a result whose code
 * calls for re-login, drop one trailing decimal point from input text, and delete a file by path.
 */
package com.ellezo.remotesign.utils;

import android.text.TextUtils;

import com.ellezo.remotesign.bean.result.BaseResult;

import java.io.File;
import java.text.SimpleDateFormat;

public class Commons {

    public static String getVersionName() throws Exception {
        return "";
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String getFormatTime(long time) {
        // The long is read as epoch milliseconds in the device's default time zone. A new
        // formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(time);
    }

    /**
     * 判断token结果是否需要重新登录
     */
    public static boolean handleTokenResult(BaseResult result) {
        boolean isNeedReLogin = false;
        // Only the string code "1004" means re-login is needed. A null result returns false, but a
        // non-null result must carry a non-null code, or equals throws.
        if (result != null && result.getCode().equals("1004")) {
            isNeedReLogin = true;
            showReLoginDialog(result.getMsg());
        }
        return isNeedReLogin;
    }

    private static void showReLoginDialog(String msg) {
    }

    /**
     * 格式化输入内容
     */
    public static String formatInput(String str) {
        // Only one trailing dot is removed: "12." becomes "12" and "12.." becomes "12.". Null or
        // empty input gives "".
        if (!TextUtils.isEmpty(str)) {
            // 去除末尾的小数点
            if (str.endsWith(".")) {
                return str.substring(0, str.length() - 1);
            }
            return str;
        }
        return "";
    }

    /**
     * 删除照片
     */
    public static void deletePic(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
