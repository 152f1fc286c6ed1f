/*
 * Writes a bitmap as a JPEG at quality 90 into the videokit thumb folder, overwriting any earlier
 * file with the same name.
 */
package com.drarono.ycysj.app.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /** 视频缩略图保存为 jpg，返回保存的路径，失败时为空串 */
    public static String saveBitmap(String name, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/videokit/thumb/");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException | NullPointerException e) {
            return "";
        }
    }
}
