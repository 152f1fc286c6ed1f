/*
 * Singleton for Glide calls and for the cache sizes shown next to CacheUtil's clear actions. Each
 * size method sums the same folder that the matching CacheUtil method empties and reports the
 * total in megabytes.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.Locale;

/**
 * Glide 加载图片，以及各项缓存的大小
 */
public class GlideUtils {
    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getGlideUtils() {
        return INSTANCE;
    }

    public void loadGlide(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadGlide(Context context, String url, int placeholder, ImageView imageView) {
        // The same drawable shows while loading and after a failure.
        Glide.with(context).load(url).apply(RequestOptions.placeholderOf(placeholder).error(placeholder)).into(imageView);
    }

    /** 圆形头像 */
    public void loadCircleTransform(Context context, String url, int placeholder, ImageView imageView) {
        // circleCrop scales the image to fill the view and then cuts it to a circle.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    public String getCacheSize(Context context) {
        return formatSize(folderSize(CacheUtil.imageCacheDir(context)));
    }

    public String getPhotoCacheSize(Context context) {
        return formatSize(folderSize(CacheUtil.locationPhotoDir(context)));
    }

    public String getPhotoSmallCacheSize(Context context) {
        return formatSize(folderSize(CacheUtil.locationPhotoSmallDir()));
    }

    public String getVedioCacheSize(Context context) {
        return formatSize(folderSize(CacheUtil.vedioDir()));
    }

    public String getVedio2CacheSize(Context context) {
        return formatSize(folderSize(CacheUtil.vedio2Dir()));
    }

    /**
     * Recurses into subfolders; a missing or unreadable folder counts as 0 bytes.
     */
    private static long folderSize(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return 0;
        }
        long size = 0;
        for (File file : files) {
            size += file.isDirectory() ? folderSize(file) : file.length();
        }
        return size;
    }

    /** 如 "1.25MB" */
    private static String formatSize(long bytes) {
        // Divides by 1024 twice: 1,310,720 bytes gives "1.25MB", and 0 gives "0.00MB".
        return String.format(Locale.CHINA, "%.2fMB", bytes / 1024.0 / 1024.0);
    }
}
