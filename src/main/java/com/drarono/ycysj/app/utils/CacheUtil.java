/*
 * Locates the app's cache folders and empties them. The package-level folder helpers are shared
 * with GlideUtils, which sizes the same folders. Clearing the image cache covers Glide's memory
 * and disk caches, while each other clear call walks one folder.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 清除缓存：Glide 图片缓存、拍照图片、压缩图片、压缩视频、播放缓存
 */
public class CacheUtil {
    private static final CacheUtil INSTANCE = new CacheUtil();

    public static CacheUtil getInstance() {
        return INSTANCE;
    }

    static File imageCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    static File locationPhotoDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    static File locationPhotoSmallDir() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Luban/image/");
    }

    static File vedioDir() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/videokit/");
    }

    static File vedio2Dir() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/11ExoCacheDir");
    }

    public void clearImageAllCache(Context context) {
        Glide.get(context).clearMemory();
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the new
        // thread; the disk clear may finish after this method returns.
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    public void clearLocationPhoto(Context context) {
        deleteFiles(locationPhotoDir(context));
    }

    public void clearLocationPhotoSmall(Context context) {
        deleteFiles(locationPhotoSmallDir());
    }

    public void clearVedioCache(Context context) {
        deleteFiles(vedioDir());
    }

    public void clearVedioCache2(Context context) {
        deleteFiles(vedio2Dir());
    }

    /** 删除目录下的文件，保留目录 */
    private static void deleteFiles(File dir) {
        // A missing or unreadable folder lists as null and is skipped.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children go first so the subfolder is empty when it is deleted; only the top
                // folder remains.
                deleteFiles(file);
            }
            file.delete();
        }
    }
}
