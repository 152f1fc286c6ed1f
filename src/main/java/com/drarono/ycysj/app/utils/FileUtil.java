/*
 * Returns the same app-private file on every call, so callers share one picture slot.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /** OCR 拍照保存的图片 */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
