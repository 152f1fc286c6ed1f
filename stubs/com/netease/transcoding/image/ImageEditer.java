// Stand-in for the media toolkit's public image-edit API (com.netease.transcoding.image.ImageEditer, vendor part):
// the abstract entry points app.image.edit.ImageEditorImpl implements.
package com.netease.transcoding.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.transcoding.image.mosaic.MosaicView;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

public abstract class ImageEditer {

    public static class ImageFilterParam {
        public VideoEffect.FilterType filterType;
        public float filterStrength;
        public int beautyLevel;
    }

    /** Order matters: the mosaic controller switches on the ordinal. */
    public enum MosaicType {
        PIXELATE, BLUR, CUSTOM
    }

    public abstract boolean init(Context context, String appKey);

    public abstract void unInit();

    public abstract int getLastErrorCode();

    public abstract Bitmap crop(Bitmap bitmap, int startX, int startY, int dstWidth, int dstHeight);

    public abstract Bitmap addWaterMark(Bitmap bitmap, Bitmap water, VideoEffect.Rect rect, int offsetX, int offsetY);

    public abstract int initFilter(Bitmap bitmap, ImageFilterParam defaultParam, NeteaseView view);

    public abstract boolean setBeautyLevel(int value);

    public abstract boolean setFilterType(VideoEffect.FilterType type);

    public abstract boolean setFilterStrength(float value);

    public abstract Bitmap getFilterBitmap();

    public abstract void unInitFilter();

    public abstract int initMosaic(MosaicView view, Bitmap bitmap, int brushSize);

    public abstract void setMosaicSize(int brushSize);

    public abstract void setMosaicMode(boolean useMosaic);

    public abstract void setMosaicType(MosaicType mosaicType, Bitmap bitmap);

    public abstract Bitmap getMosaicBitmap();

    public abstract void unInitMosaic();
}
