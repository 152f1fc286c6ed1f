/*
 * Adapts Glide to the audio library's image-loading strategy: the URL is decoded as a Bitmap, and
 * success or failure is passed to the callback.
 */
package com.drarono.ycysj.app.base.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzx.starrysky.utils.imageloader.ILoaderStrategy;
import com.lzx.starrysky.utils.imageloader.ImageLoaderCallBack;

/**
 * 音乐通知栏封面用 Glide 加载
 */
public class GlideLoader implements ILoaderStrategy {

    @Override
    public void loadImage(Context context, String url, ImageLoaderCallBack callBack) {
        // With no size given, SimpleTarget loads the image at its original size and is bound to no
        // view, so the Bitmap reaches only the callback; the request follows the given context's
        // lifecycle.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callBack.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // errorDrawable may be null and is handed on unchanged.
                callBack.onBitmapFailed(errorDrawable);
            }
        });
    }
}
