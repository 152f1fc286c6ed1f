/*
 * Turns a chosen media Uri into a file path: file URIs give their path directly, and others are
 * queried for the DATA column.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class UriConvertor {

    /** 选取的音频/视频 Uri 转文件路径 */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // The cursor is closed automatically, and a null cursor or empty result yields null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
