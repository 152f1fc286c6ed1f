// Stand-in for the media toolkit's mosaic view (com.netease.transcoding.image.mosaic.MosaicView, vendor part): a
// View that shows the background, paints the mosaic layer where the finger goes (the eraser takes it off again) and
// hands back the composed bitmap.
package com.netease.transcoding.image.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MosaicView extends View {

    private Bitmap background;
    private Bitmap mosaic;
    private Bitmap layer;
    private int brushWidth = 5;
    private MosaicUtil.MosaicMode mode = MosaicUtil.MosaicMode.MOSAIC;
    private final Path path = new Path();

    public MosaicView(Context context) {
        super(context);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMosaicBackgroundResource(Bitmap bitmap) {
        background = bitmap;
        if (bitmap != null) {
            layer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        invalidate();
    }

    public void setMosaicResource(Bitmap bitmap) {
        mosaic = bitmap;
        invalidate();
    }

    public void setMosaicBrushWidth(int width) {
        brushWidth = width;
    }

    public void setMosaicMode(MosaicUtil.MosaicMode mosaicMode) {
        mode = mosaicMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (background == null || mosaic == null || layer == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float x = event.getX() * background.getWidth() / getWidth();
        float y = event.getY() * background.getHeight() / getHeight();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.reset();
            path.moveTo(x, y);
        } else {
            path.lineTo(x, y);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(brushWidth);
        if (mode == MosaicUtil.MosaicMode.ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setShader(new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        new Canvas(layer).drawPath(path, paint);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = getMosaicBitmap();
        if (bitmap != null) {
            canvas.save();
            canvas.scale(getWidth() * 1f / bitmap.getWidth(), getHeight() * 1f / bitmap.getHeight());
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.restore();
        }
    }

    public Bitmap getMosaicBitmap() {
        if (background == null) {
            return null;
        }
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        if (layer != null) {
            new Canvas(result).drawBitmap(layer, 0, 0, null);
        }
        return result;
    }
}
