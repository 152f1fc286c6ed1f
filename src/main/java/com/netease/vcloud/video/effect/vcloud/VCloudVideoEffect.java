/*
 * Wraps a CoreFilter as a VideoEffect and builds the GPU filter chain it applies to camera
 * buffers, textures and bitmaps. filterInit or filterInitWithoutGLContext must run first, because
 * they create mFilter, and the filter calls return null or 0 until it exists. setFilterType puts a
 * style filter (or a WhitenFilter) and the beauty filter into one GroupFilter. The image-adjust
 * setters install a separate ImageAdjustFilter chain, and each install replaces whatever video
 * filter was set before. filterBufferToRGBA notices a change in frame size, drops the filter, and
 * reinstalls it after a short delay through mRestorePending.
 */
package com.netease.vcloud.video.effect.vcloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.os.SystemClock;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.vcloud.advanced.BeautyFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.BrooklynFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.CalmFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.CleanFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.FairytaleFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.HealthyFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.ImageAdjustFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.NatureFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.PixarFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.TenderFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.WhitenFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;
import com.netease.vcloud.video.effect.vcloud.base.BaseFilter;
import com.netease.vcloud.video.effect.vcloud.base.GPUImageCompatibleFilter;
import com.netease.vcloud.video.effect.vcloud.base.GroupFilter;
import com.netease.vcloud.video.effect.vcloud.core.CoreFilter;

import java.util.LinkedList;

/**
 * 视频特效
 */
public class VCloudVideoEffect extends VideoEffect {
    /** 上下文 */
    private Context mContext;

    /** 像素处理滤镜 */
    private CoreFilter mFilter;

    /** 当前滤镜 */
    private FilterType mCurrentType;

    /** 滤镜 */
    private GPUImageFilter mCurrentFilter;

    /** 磨皮 */
    private BeautyFilter mBeautyFilter;

    /** 图像调整Filter */
    private ImageAdjustFilter mImageAdjustFilter;

    // 配置数据
    private float mFilterLevel = 0;
    /**
     * Both levels are cached so that a filter built later by setFilterType starts at the last
     * level set.
     */
    private int mBeautifyLevel = 0;

    // 当前宽高
    private int mCurrentWidth = 0;
    /**
     * Size of the last buffer passed to filterBufferToRGBA. Starting at 0x0 means the first real
     * frame counts as a size change and, if a filter is set, starts the clear-and-restore cycle.
     */
    private int mCurrentHeight = 0;

    // 尺寸变化后待恢复滤镜
    private volatile boolean mRestorePending = false;

    /**
     * Binds the CoreFilter to the EGL context current on the calling thread, so call it where the
     * intended GL context is current. The beauty filter is made once here and reused by every
     * later setFilterType.
     */
    @Override
    public boolean filterInit(Context context) {
        mContext = context;
        mFilter = new CoreFilter(EGL14.eglGetCurrentContext());
        mBeautyFilter = new BeautyFilter(mContext);
        return true;
    }

    /**
     * Same as filterInit, but hands CoreFilter a null context instead of the current EGL one.
     */
    @Override
    public boolean filterInitWithoutGLContext(Context context) {
        mContext = context;
        mFilter = new CoreFilter(null);
        mBeautyFilter = new BeautyFilter(mContext);
        return true;
    }

    @Override
    public void filterUnInit() {
        // mBeautyFilter is not cleared here, so it outlives uninit. The adjust chain is dropped so
        // that the next init installs a new one.
        mContext = null;
        mImageAdjustFilter = null;
        if (null != mFilter) {
            // Once mFilter is destroyed and nulled, the filter calls return null or 0 until init
            // runs again.
            mFilter.destroy();
            mFilter = null;
        }
    }

    /**
     * Does nothing before init. Each call builds a new chain, for example brooklyn gives
     * [BrooklynFilter, beauty] and whiten gives [WhitenFilter, beauty]. The installed group
     * replaces any image-adjust chain.
     */
    @Override
    public void setFilterType(FilterType type) {
        if (null != mFilter) {
            LinkedList<BaseFilter> filters = new LinkedList<>();
            switch (type) {
                case brooklyn:
                    mCurrentFilter = new BrooklynFilter(mContext);
                    break;

                case calm:
                    mCurrentFilter = new CalmFilter(mContext);
                    break;

                case clean:
                    mCurrentFilter = new CleanFilter(mContext);
                    break;

                case fairytale:
                    mCurrentFilter = new FairytaleFilter(mContext);
                    break;

                case healthy:
                    mCurrentFilter = new HealthyFilter(mContext);
                    break;

                case nature:
                    mCurrentFilter = new NatureFilter(mContext);
                    break;

                case pixar:
                    mCurrentFilter = new PixarFilter(mContext);
                    break;

                case tender:
                    mCurrentFilter = new TenderFilter(mContext);
                    break;

                case whiten:
                    // Cleared so that setFilterLevel no longer targets the previous style filter
                    // once whiten is chosen.
                    mCurrentFilter = null;
                    filters.add(new WhitenFilter());
                    break;

                default:
                    break;
            }

            // Choosing none clears the video filter and mCurrentType, so a later resize in
            // filterBufferToRGBA does not bring the previous type back.
            if (type == FilterType.none) {
                mFilter.setVideoFilter(null);
                mCurrentType = null;
            } else {
                // 滤镜
                if (null != mCurrentFilter) {
                    mCurrentFilter.setFilterLevel(mFilterLevel);
                    filters.add(new GPUImageCompatibleFilter(mCurrentFilter));
                }

                // 磨皮
                if (null != mBeautyFilter) {
                    // The shared beauty filter is wrapped in a new GPUImageCompatibleFilter on
                    // each call, carrying the cached level.
                    mBeautyFilter.setBeautyLevel(mBeautifyLevel);
                    filters.add(new GPUImageCompatibleFilter(mBeautyFilter));
                }

                mFilter.setVideoFilter(new GroupFilter(filters));
                // Remembered so the resize path in filterBufferToRGBA can rebuild this same chain.
                mCurrentType = type;
            }
        }
    }

    /**
     * Installs a caller-supplied filter directly and leaves mCurrentType untouched. If a type or
     * adjust chain is set, a later resize restores that instead of this filter. mFilter is
     * dereferenced without a check, so call this only after init.
     */
    public void setFilter(BaseFilter filter) {
        mFilter.setVideoFilter(filter);
    }

    /**
     * Stores the level for filters built later and applies it at once to the current style filter,
     * if there is one.
     */
    @Override
    public void setFilterLevel(float level) {
        mFilterLevel = level;
        if (null != mCurrentFilter) {
            mCurrentFilter.setFilterLevel(level);
        }
    }

    @Override
    public void setBeautyLevel(int level) {
        mBeautifyLevel = level;
        if (null != mBeautyFilter) {
            mBeautyFilter.setBeautyLevel(level);
        }
    }

    /**
     * Each adjust setter first makes sure the adjust chain exists. Creating it installs it as the
     * video filter, replacing a setFilterType chain, so mFilter must already be initialised.
     */
    @Override
    public void setBrightness(float brightness) {
        getImageAdjustFilter();
        mImageAdjustFilter.setBrightness(brightness);
    }

    @Override
    public void setContrast(float contrast) {
        getImageAdjustFilter();
        mImageAdjustFilter.setContrast(contrast);
    }

    @Override
    public void setSaturation(float saturation) {
        getImageAdjustFilter();
        mImageAdjustFilter.setSaturation(saturation);
    }

    @Override
    public void setHue(float hue) {
        getImageAdjustFilter();
        mImageAdjustFilter.setHue(hue);
    }

    @Override
    public void setSharpen(float sharpen) {
        getImageAdjustFilter();
        mImageAdjustFilter.setSharpness(sharpen);
    }

    /**
     * Creates the adjust chain once per init cycle, and filterUnInit nulls it so the next setter
     * builds a fresh one. Later setters only change parameters on the filter instances the
     * installed group already holds.
     */
    private void getImageAdjustFilter() {
        if (mImageAdjustFilter == null) {
            mImageAdjustFilter = new ImageAdjustFilter(mContext);
            mFilter.setVideoFilter(mImageAdjustFilter.getFilter());
        }
    }

    /**
     * Example: frames at 640x480, then one at 1280x720 with brooklyn set. That call clears the
     * video filter and starts the timer thread. Frames in the next 150 ms go through unfiltered,
     * and the first call after the flag is set rebuilds the brooklyn chain before filtering.
     */
    @Override
    public byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height) {
        // 尺寸变化时先清除滤镜，稍后在下一次调用中重新应用
        if (mCurrentWidth != width || mCurrentHeight != height) {
            mCurrentWidth = width;
            mCurrentHeight = height;
            if (mCurrentType != null || mImageAdjustFilter != null) {
                // Only the video filter is cleared; mCurrentType and mImageAdjustFilter are left
                // as they were, so they can be restored below.
                if (null != mFilter) {
                    mFilter.setVideoFilter(null);
                }
                new Thread() {
                    @Override
                    public void run() {
                        // Waits 150 ms before putting the filter back, so a few frames at the new
                        // size pass through unfiltered. The restore itself runs in the next
                        // filterBufferToRGBA call, on the caller's thread.
                        SystemClock.sleep(150);
                        mRestorePending = true;
                    }
                }.start();
            }
        }
        // Consumes the flag written by the timer thread; the field is volatile so that write is
        // seen on this thread.
        if (mRestorePending && null != mFilter) {
            mRestorePending = false;
            // Restore prefers mCurrentType over the adjust chain when both are set.
            if (mCurrentType != null) {
                setFilterType(mCurrentType);
            } else if (mImageAdjustFilter != null) {
                mFilter.setVideoFilter(mImageAdjustFilter.getFilter());
            }
        }
        return (null == mFilter) ? null : mFilter.filter(format, data, width, height);
    }

    /**
     * Texture input skips the resize handling and uses whatever video filter is currently
     * installed.
     */
    @Override
    public byte[] filterTextureToRGBA(int texture, int width, int height) {
        return (null == mFilter) ? null : mFilter.filter(texture, width, height);
    }

    @Override
    public void cameraSwitchDown() {
        // The camera switch is forwarded only once CoreFilter exists.
        if (mFilter != null) {
            mFilter.cameraSwitchDown();
        }
    }

    @Override
    public int filterTexture(int src, int width, int height) {
        // Returns texture id 0 before init.
        return (null == mFilter) ? 0 : mFilter.filterTexture(src, width, height);
    }

    @Override
    public int filterBitmapToTexture(Bitmap src, int width, int height) {
        return (null == mFilter) ? 0 : mFilter.filterBitmapToTexture(src, width, height);
    }

    @Override
    public byte[] filterBitmapToRGBA(Bitmap src, int width, int height) {
        return (null == mFilter) ? null : mFilter.filterBitmapToRGBA(src, width, height);
    }
}
