/*
 * Builds timestamped output files in the shared Pictures or Movies folders; any type other than
 * MEDIA_TYPE_VIDEO is treated as an image.
 */
package com.drarono.ycysj.app.utils;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照 / 录像的输出文件
 */
public class MediaFileUtils {

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    /** 外部存储 Pictures (照片) 或 Movies (录像) 下按时间命名的文件 */
    public static File getOutputMediaFile(int type) {
        File dir = Environment.getExternalStoragePublicDirectory(
                type == MEDIA_TYPE_VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Second resolution, so two calls within the same second give the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        if (type == MEDIA_TYPE_VIDEO) {
            return new File(dir, "VID_" + timeStamp + ".mp4");
        }
        return new File(dir, "IMG_" + timeStamp + ".jpg");
    }
}
