/*
 * Resizes each picked image to the width and height the picker requests, so Glide decodes it at
 * that size instead of its full size.
 */
package com.drarono.ycysj.app.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * ImagePicker 用 Glide 加载图片
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path).apply(RequestOptions.overrideOf(width, height)).into(imageView);
    }
}
