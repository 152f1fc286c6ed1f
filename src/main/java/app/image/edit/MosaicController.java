/*
 * Drives a MosaicView for brush-based mosaic editing of one source bitmap. initMosaic must succeed
 * first: it stores the view and the source together, shows the source as the background and sets a
 * pixelated copy as the brush resource. Every other method does nothing while the view is null.
 * Brush widths are clamped to 5..100. setMosaicType replaces the brush resource with a pixelated
 * image, a box-blurred image, or a caller-supplied image scaled to the source size.
 */
package app.image.edit;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.netease.transcoding.image.ImageEditer;
import com.netease.transcoding.image.mosaic.MosaicUtil;
import com.netease.transcoding.image.mosaic.MosaicView;
import com.netease.transcoding.util.LogUtil;

public class MosaicController {

    public MosaicView mosaicView;
    public Bitmap   source;


    public MosaicController() {
    }

    public boolean initMosaic(MosaicView view, Bitmap src, int brushSize) {
        if (view == null || src == null) {
            LogUtil.instance().e("ImageMosaic", "ImageMosaic init failed: view == null || src == null");
            return false;
        }
        source = src;
        mosaicView = view;
        // Clamps the brush width, so 3 becomes 5 and 250 becomes 100; setMosaicSize applies the
        // same bounds.
        if (brushSize < 5) {
            brushSize = 5;
        } else if (brushSize > 100) {
            brushSize = 100;
        }
        mosaicView.setMosaicBackgroundResource(source);
        Bitmap small = BitmapUtil.pixelate(source);
        mosaicView.setMosaicResource(small);
        mosaicView.setMosaicBrushWidth(brushSize);
        return true;
    }


    public void setMosaicSize(int size) {
        LogUtil.instance().i("ImageMosaic", "setSize: "+size);
        if (mosaicView != null) {
            if (size < 5) {
                size = 5;
            } else if (size > 100) {
                size = 100;
            }
            mosaicView.setMosaicBrushWidth(size);
        }
    }

    public void setMosaicMode(final MosaicUtil.MosaicMode mode) {
        LogUtil.instance().i("ImageMosaic", "setMode: "+mode);
        if (mosaicView != null) {
            mosaicView.setMosaicMode(mode);
        }

    }

    public void setMosaicType(final ImageEditer.MosaicType type, final Bitmap bitmap) {
        LogUtil.instance().i("ImageMosaic", "setType: "+type+" bitmap: "+ bitmap);
        if (mosaicView == null) {
            return;
        }
        // Branches on the enum's declaration order: 0 is pixelated, 1 is blurred, 2 is a custom
        // bitmap; any other ordinal leaves the resource unchanged.
        switch (type.ordinal()) {
            case 0:
                Bitmap small = BitmapUtil.pixelate(source);
                mosaicView.setMosaicResource(small);
                break;
            case 1:
                final int width = source.getWidth();
                final int height = source.getHeight();
                final int length = width * height;
                int[] pix = new int[length];
                int[] tem = new int[length];
                Bitmap blurMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                source.getPixels(pix, 0, width, 0, 0, width, height);
                // The loop runs once. The second boxBlur swaps width and height and writes back
                // into pix, which is the array setPixels copies.
                for (int i = 0; i < 1; i++) {//让数据模糊
                    BitmapUtil.boxBlur(pix, tem, width, height, 8);//水平
                    BitmapUtil.boxBlur(tem, pix, height, width, 8);//垂直
                }
                blurMap.setPixels(pix, 0, width, 0, 0, width, height);
                mosaicView.setMosaicResource(blurMap);
                break;
            case 2:
                // Without a custom bitmap, the current resource is kept.
                if (bitmap==null){
                    break;
                }
                final int bwidth = source.getWidth();
                final int bheight = source.getHeight();
                final int cwidth = bitmap.getWidth();
                final int cheight = bitmap.getHeight();
                Matrix matrix = new Matrix();
                // Scales the custom image to the source size: a 200x100 image on an 800x600 source
                // gets factors 4 and 6.
                matrix.postScale((float)bwidth/cwidth, (float)bheight/cheight);
                Bitmap copyBitmap = Bitmap.createBitmap(bitmap, 0, 0, cwidth,cheight,matrix,true);
                mosaicView.setMosaicResource(copyBitmap);
                break;
        }
    }
}
