/*
 * Implements the image editor's cropping, watermarking, filtering and mosaic calls over Android
 * bitmaps. init must run first: it stores the application context and runs the shared
 * VerifyManager check, and crop, addWaterMark, initFilter, getFilterBitmap and initMosaic refuse
 * to work until that check has passed. initFilter creates one FilterProcessor, the setters change
 * it, and unInitFilter or unInit tear it down through release. Mosaic calls go to one
 * MosaicController, which initMosaic creates and unInitMosaic drops.
 */
package app.image.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.verify.VerifyManager;
import com.netease.transcoding.image.ImageEditer;
import com.netease.transcoding.image.mosaic.MosaicUtil;
import com.netease.transcoding.image.mosaic.MosaicView;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

public class ImageEditorImpl extends ImageEditer {

    /**
     * Application context saved by init. addWaterMark needs it for dp-to-pixel conversion and
     * fails with code 2 while it is null. initFilter passes it to the FilterProcessor.
     */
    public Context         context;
    /**
     * Set to 1 by a failed verification, 2 by addWaterMark before init, 3 by bad input to crop or
     * addWaterMark, and 0 by a successful crop or by unInit; other outcomes leave it as it was.
     */
    public int             lastErrorCode = 0;

    /**
     * Created by the first initFilter and cleared by release; the setter methods return false
     * while it is null.
     */
    public FilterProcessor filter;
    /**
     * Created by the first initMosaic and cleared by unInitMosaic.
     */
    public MosaicController mosaic;

    @Override public Bitmap crop(Bitmap bitmap, int startX, int startY, int dstWidth, int dstHeight) {
        LogUtil.instance().i("ImageEditerImpl", "crop "+" bitmap: "+bitmap+" x: "+startX+" y: "+startY+" width: "+dstWidth+" height: "+dstHeight, true);
        if (!isVerified()){
            return null;
        }
        // The source must be at least as large as the requested crop in both dimensions;
        // afterwards only the start point is adjusted, never the size.
        if (bitmap==null || bitmap.getWidth() < dstWidth || bitmap.getHeight() < dstHeight) {
            if (bitmap==null) {
                LogUtil.instance().e("ImageEditerImpl", "crop failed: src == null");
            } else {
                StringBuilder stringBuilder = new StringBuilder("crop failed: src.width = ");
                stringBuilder.append(bitmap.getWidth()).append(" src.height = ").append(bitmap.getHeight());
                stringBuilder.append(" dstWidth= ").append(dstWidth).append(" dstHeight= ").append(dstHeight);
                LogUtil.instance().e("ImageEditerImpl", stringBuilder.toString());
            }
            lastErrorCode = 3;
            return null;
        }
        if (startX < 0) {
            startX = 0;
        }
        if (startY < 0) {
            startY = 0;
        }
        // Shifts the window back so that it ends at the edge. Cropping 60x50 at (70, -5) from a
        // 100x80 bitmap first clamps y to 0, then sets x to 100 - 60 = 40, giving the region x
        // 40..100, y 0..50.
        if (dstWidth + startX > bitmap.getWidth()) {
            startX = bitmap.getWidth() - dstWidth;
        }
        if (dstHeight + startY > bitmap.getHeight()) {
            startY = bitmap.getHeight() - dstHeight;
        }
        lastErrorCode = 0;
        return Bitmap.createBitmap(bitmap, startX, startY, dstWidth, dstHeight);
    }

    @Override public Bitmap addWaterMark(Bitmap bitmap, Bitmap water, VideoEffect.Rect rect, int offsetX, int offsetY) {
        LogUtil.instance().i("ImageEditerImpl", "addWaterMark "+" src: "+bitmap+" water: "+water+" rect: "+rect+" x: "+offsetX+" y: "+offsetY, true);
        if (!isVerified()){
            return null;
        }
        if (context == null) {
            lastErrorCode = 2;
            LogUtil.instance().e("ImageEditerImpl", "addWaterMark but UNINITIALIZED");
            return null;
        }
        if (bitmap == null || water == null || rect == null) {
            lastErrorCode = 3;
            LogUtil.instance().e("ImageEditerImpl", "addWaterMark illegal param src == null || water == null || rect == null");
            return null;
        }
        // Each case converts the dp offsets to pixels and measures them inward from the chosen
        // corner. With a 1000-pixel-wide source, a 200-pixel-wide watermark and an offset that
        // converts to 30 px, rightTop places it at x = 1000 - 200 - 30 = 770.
        Bitmap result = null;
        switch (rect) {
            case leftTop:
                result = BitmapUtil.drawWatermark(bitmap, water, BitmapUtil.dpToPx(context, offsetX),BitmapUtil.dpToPx(context, offsetY));
                break;
            case rightTop:
                result = BitmapUtil.drawWatermark(bitmap, water, bitmap.getWidth()-water.getWidth()-BitmapUtil.dpToPx(context, offsetX), BitmapUtil.dpToPx(context, offsetY));
                break;
            case rightBottom:
                result = BitmapUtil.drawWatermark(bitmap, water, bitmap.getWidth()-water.getWidth()-BitmapUtil.dpToPx(context, offsetX),bitmap.getHeight()-water.getHeight() - BitmapUtil.dpToPx(context, offsetY));
                break;
            case leftBottom:
                result = BitmapUtil.drawWatermark(bitmap, water, BitmapUtil.dpToPx(context, offsetX), bitmap.getHeight()-water.getHeight()-BitmapUtil.dpToPx(context, offsetY));
                break;
            case center:
                result = BitmapUtil.drawWatermark(bitmap, water, ((bitmap.getWidth()-water.getWidth()) / 2) + BitmapUtil.dpToPx(context, offsetX), ((bitmap.getHeight()-water.getHeight()) / 2) + BitmapUtil.dpToPx(context, offsetY));
                break;
            // An unmatched position returns null without updating lastErrorCode.
            default:
                break;
        }
        return result;
    }


    @Override public boolean init(Context context, String appKey) {
        // Logging is set up before the argument check, so a failed init is still written to the
        // log file.
        LogUtil.instance().initLogFile(context, LogUtil.LogLevel.INFO);
        AbstractLog.init(LogUtil.instance());
        LogUtil.instance().i("ImageEditerImpl", "init "+" context: "+context+"  appkey: "+appKey, true);

        if (context==null || TextUtils.isEmpty(appKey)){
            LogUtil.instance().e("ImageEditerImpl", "init failed context == null || appkey == null");
            return false;
        }
        VerifyManager.Holder.INSTANCE.init(context);
        this.context = context.getApplicationContext();
        // Returns the verification result; isVerified later reads the verified flag of this same
        // singleton.
        return VerifyManager.Holder.INSTANCE.verify(appKey);
    }

    @Override public int getLastErrorCode() {
        return lastErrorCode;
    }

    @Override public void unInit() {
        LogUtil.instance().i("ImageEditerImpl", "unInit", true);
        lastErrorCode = 0;
        release();
    }

    @Override public int initFilter(Bitmap bitmap, ImageEditer.ImageFilterParam defaultParam, NeteaseView view) {
        LogUtil.instance().i("ImageEditerImpl", "initFilter "+" src: "+bitmap+" defaultParam: "+defaultParam+" filterView: "+view, true);
        // Returns 1 when unverified, 3 for a null bitmap, and 0 otherwise.
        if (!isVerified()){
            return 1;
        }
        if (bitmap == null) {
            return 3;
        }
        // A second call reuses the existing processor, so it keeps the bitmap and view from the
        // first call while the new default parameters are still applied.
        if (filter == null) {
            filter = new FilterProcessor(context, bitmap, view);
        }
        if (defaultParam != null) {
            filter.setFilterType(defaultParam.filterType);
            filter.setFilterStrength(defaultParam.filterStrength);
            filter.setBeautyLevel(defaultParam.beautyLevel);
        }
        // update is skipped when there is no view, whereas the setters below call it
        // unconditionally.
        if (view!=null){
            filter.update();
        }
        return 0;
    }

    @Override public boolean setBeautyLevel(int value) {
        LogUtil.instance().i("ImageEditerImpl", "setBeautyLevel: "+value, true);
        if (filter == null) {
            LogUtil.instance().i("ImageEditerImpl", "setBeautyLevel error because not called initFilter ", true);
            return false;
        }
        // Each setter stores its value and then calls update, so every change triggers its own
        // update.
        filter.setBeautyLevel(value);
        filter.update();
        return true;
    }

    @Override public boolean setFilterType(VideoEffect.FilterType type) {
        LogUtil.instance().i("ImageEditerImpl", "setFilterType: "+type, true);
        if (filter == null) {
            LogUtil.instance().i("ImageEditerImpl", "setFilterType error because not called initFilter ", true);
            return false;
        }
        filter.setFilterType(type);
        filter.update();
        return true;
    }

    @Override public boolean setFilterStrength(float value) {
        LogUtil.instance().i("ImageEditerImpl", "setFilterStrength: "+value, true);
        if (filter == null) {
            LogUtil.instance().i("ImageEditerImpl", "setFilterStrength error because not called initFilter ", true);
            return false;
        }
        filter.setFilterStrength(value);
        filter.update();
        return true;
    }

    @Override public Bitmap getFilterBitmap() {
        LogUtil.instance().i("ImageEditerImpl", "getFilterBitmap", true);
        if (!isVerified()){
            return null;
        }
        // Returns null both when verification fails and when initFilter has not run.
        return filter != null ? filter.getBitmap() : null;
    }

    @Override public void unInitFilter() {
        release();
    }

    @Override public int initMosaic(MosaicView view, Bitmap bitmap, int brushSize) {
        LogUtil.instance().i("ImageEditerImpl", "initMosaic "+" bitmap: "+bitmap+" size: "+brushSize+" view: "+view, true);
        if (!isVerified()){
            return 1;
        }
        // Returns 1 when unverified, 3 for a null bitmap or view, and 0 otherwise.
        if (bitmap == null || view == null) {
            return 3;
        }
        // Later calls keep the first controller and ignore the new view, bitmap and brush size; to
        // rebind, call unInitMosaic first.
        if (mosaic == null) {
            mosaic = new MosaicController();
            mosaic.initMosaic(view, bitmap, brushSize);
        }
        return 0;
    }

    @Override public void setMosaicSize(int brushSize) {
        LogUtil.instance().i("ImageEditerImpl", "setMosaicSize: "+brushSize, true);
        if (mosaic != null) {
            mosaic.setMosaicSize(brushSize);
        }
    }

    @Override public void setMosaicMode(boolean useMosaic) {
        LogUtil.instance().i("ImageEditerImpl", "setMosaicMode: "+useMosaic, true);
        if (mosaic != null) {
            // true maps to MOSAIC mode and false to ERASER.
            mosaic.setMosaicMode(useMosaic ? MosaicUtil.MosaicMode.MOSAIC : MosaicUtil.MosaicMode.ERASER);
        }
    }

    @Override public void setMosaicType(ImageEditer.MosaicType mosaicType, Bitmap bitmap) {
        LogUtil.instance().i("ImageEditerImpl", "setMosaicType type: "+mosaicType+" customBmp: "+bitmap);
        if (mosaic != null) {
            mosaic.setMosaicType(mosaicType, bitmap);
        }
    }

    @Override public Bitmap getMosaicBitmap() {
        LogUtil.instance().i("ImageEditerImpl", "getMosaicBitmap ", true);
        // Null when there is no controller or when its view has been cleared.
        return mosaic != null && mosaic.mosaicView != null ? mosaic.mosaicView.getMosaicBitmap() : null;
    }

    @Override public void unInitMosaic() {
        LogUtil.instance().i("ImageEditerImpl", "getMosaicBitmap ", true);
        if (mosaic != null) {
            // Clears the controller's view and source before dropping it.
            mosaic.mosaicView = null;
            mosaic.source = null;
            mosaic = null;
        }
    }

    public final boolean isVerified(){
        // Reads the flag set by the verify call in init. On failure it also records code 1, which
        // initFilter and initMosaic mirror by returning 1.
        if (!VerifyManager.Holder.INSTANCE.verified){
            LogUtil.instance().e("ImageEditerImpl", "verify failed !");
            lastErrorCode = 1;
            return false;
        }
        return true;
    }


    // Detaches the filter view and drops the filter's references.
    public final void release() {
        if (filter != null) {
            if (filter.view != null) {
                LogUtil.instance().i("ImageFilter", "mView.unInit()");
                filter.view.unInit();
            }
            filter.view = null;
            // The release task receives the processor while it still holds its context and bitmap;
            // these are cleared only after runTask returns.
            filter.runTask(new FilterReleaseTask(filter));
            filter.context = null;
            filter.bitmap = null;
            filter = null;
        }
    }
}
