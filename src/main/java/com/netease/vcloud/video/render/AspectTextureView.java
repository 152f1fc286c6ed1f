package com.netease.vcloud.video.render;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * calculate the view size
 *
 */
public class AspectTextureView extends SurfaceView {
    private float mRatio;
    private int mPreviewWidth;
    private int mPreviewHeight;

    private ScaleType scaleType = ScaleType.FULLSCREEN;

    enum ScaleType {
        FULLSCREEN,
        ASPECT,
        CENTER_INSIDE
    }

    public AspectTextureView(Context context) {
        super(context);
    }

    public AspectTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Deprecated
    public void setFullScreen(boolean fullScreen) {
        scaleType = fullScreen ? ScaleType.FULLSCREEN : ScaleType.ASPECT;
    }

    /**
     * view full screen displayer
     */
    public void asFullScreen() {
        scaleType = ScaleType.FULLSCREEN;
    }

    /**
     * view full center inside displayer
     */
    public void asCenterInside() {
        scaleType = ScaleType.CENTER_INSIDE;
    }

    /**
     * view Keep ratio.
     */
    public void asAspect() {
        scaleType = ScaleType.ASPECT;
    }

    public void setSize(int width, int height) {

        // The screen size only decides orientation here; the ratios below come from the width and
        // height passed in.
        int screenW = getResources().getDisplayMetrics().widthPixels;
        int screenH = getResources().getDisplayMetrics().heightPixels;

        switch (scaleType) {
            case FULLSCREEN:
                calcFull(screenW, screenH, width, height);
                break;
            case ASPECT:
                calcAspect(screenW, screenH, width, height);
                break;
            case CENTER_INSIDE:
                calcCenterInside(width, height);
                break;
        }

        // requestLayout must run on the UI thread, so calls from a camera or render thread are
        // posted to the view instead of being made directly.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            requestLayout();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FULLSCREEN sets the size itself and may exceed the parent, while the other modes pass
        // adjusted specs to SurfaceView's own measuring.
        switch (scaleType) {
            case FULLSCREEN: {
                int measure[] = fullScreen(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(measure[0], measure[1]);
                break;
            }
            case ASPECT: {
                int measure[] = aspectScreen(widthMeasureSpec, heightMeasureSpec);
                super.onMeasure(measure[0], measure[1]);
                break;
            }
            case CENTER_INSIDE: {
                int measure[] = aspectScreen(widthMeasureSpec, heightMeasureSpec);
                super.onMeasure(measure[0], measure[1]);
                break;
            }
        }
    }

    /**
     *Screen adaptive transformation.
     *
     * Non-full screen, leaving a gap on the top and bottom.
     */
    private void calcAspect(int screenW, int screenH, int width, int height) {
        // In landscape the ratio is width over height; in portrait it is flipped to height over
        // width, so a 1280x720 source gives 1.78 either way.
        if (screenW > screenH) {
            mRatio = width * 1.0f / height;
        } else {
            mRatio = height * 1.0f / width;
        }
    }

    /**
     * Calculate the center Inside ratio.
     */
    private void calcCenterInside(int width, int height) {
        // CENTER_INSIDE keeps width over height as given, with no orientation swap.
        mRatio = width * 1.0f / height;
    }

    /**
     * Calculate and adjust the width and height values that need to be measured in the keep scale ratio mode
     *
     * @param widthMeasureSpec  width
     * @param heightMeasureSpec height
     */
    private int[] aspectScreen(int widthMeasureSpec, int heightMeasureSpec) {
        int ret[] = new int[]{widthMeasureSpec, heightMeasureSpec};
        // mRatio is 0 until one of the calc methods runs, and then the parent's specs pass through
        // unchanged.
        if (mRatio > 0.0f) {
            int initialWidth = MeasureSpec.getSize(widthMeasureSpec);
            int initialHeight = MeasureSpec.getSize(heightMeasureSpec);

            final int horizPadding = getPaddingLeft() + getPaddingRight();
            final int vertPadding = getPaddingTop() + getPaddingBottom();
            initialWidth -= horizPadding;
            initialHeight -= vertPadding;

            // A spec with all of its size taken by padding gives a height of 0 here; the double
            // division then yields Infinity or NaN, not an exception.
            final double viewAspectRatio = (double) initialWidth / initialHeight;
            final double aspectDiff = mRatio / viewAspectRatio - 1;
            // Within 1% the view is left at the parent's size, which avoids resizing over rounding
            // noise.
            if (!(Math.abs(aspectDiff) < 0.01)) {
                // When the wanted ratio is wider than the space, width is kept and height shrinks;
                // otherwise height is kept and width shrinks. For example, ratio 2.0 in 1000x800
                // gives 1000x500.
                if (aspectDiff > 0) {
                    initialHeight = (int) (initialWidth / mRatio);
                } else {
                    initialWidth = (int) (initialHeight * mRatio);
                }

                // Padding is added back so the EXACTLY specs cover the whole view, not just the
                // content area.
                initialWidth += horizPadding;
                initialHeight += vertPadding;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(initialWidth, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(initialHeight, MeasureSpec.EXACTLY);
            }
            ret[0] = widthMeasureSpec;
            ret[1] = heightMeasureSpec;
        }
        return ret;
    }


    /**
     * Calculate data that is full screen.
     *
     * @param screenW :screen Width
     * @param screenH :screen Height
     * @param width   :camera Width
     * @param height  :cameraHeight
     */
    private void calcFull(int screenW, int screenH, int width, int height) {
        if (screenW < screenH) {
            // The shorter source side becomes the width in portrait and the longer one in
            // landscape, so the ratio follows the screen whatever order the caller uses.
            mPreviewWidth = width < height ? width : height;
            mPreviewHeight = width >= height ? width : height;
        } else {
            mPreviewWidth = width > height ? width : height;
            mPreviewHeight = width <= height ? width : height;
        }
        // mRatio here is height over width, the reverse of CENTER_INSIDE. Portrait 1280x720 gives
        // 1280/720 = 1.78.
        mRatio = mPreviewHeight * 1.0f / mPreviewWidth;
        // The preview fields are overwritten with the screen size, which defineWidth and
        // defineHeight use as the size for UNSPECIFIED and the cap for AT_MOST.
        mPreviewWidth = screenW;
        mPreviewHeight = screenH;
    }


    /**
     * Measure full-screen related content.
     *
     * @param widthMeasureSpec  widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    private int[] fullScreen(int widthMeasureSpec, int heightMeasureSpec) {
        int ret[] = new int[]{MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)};
        final int previewW = MeasureSpec.getSize(widthMeasureSpec);
        final int previewWMode = MeasureSpec.getMode(widthMeasureSpec);
        final int previewH = MeasureSpec.getSize(heightMeasureSpec);
        final int previewHMode = MeasureSpec.getMode(heightMeasureSpec);

        // Until calcFull has run, both fields are 0 and the sizes from the measure specs are
        // returned. The caller passes them straight to setMeasuredDimension.
        if (mPreviewWidth > 0 && mPreviewHeight > 0) {
            int measuredWidth;
            int measuredHeight = (int) (defineWidth(previewW, previewWMode) * mRatio);
            if (previewHMode != MeasureSpec.UNSPECIFIED && measuredHeight > previewH) {
                measuredWidth = (int) (previewH / mRatio);
            }

            // If the space is taller than the ratio, height fills and width overflows; otherwise
            // width fills and height overflows. The view covers the space, cropping rather than
            // letterboxing.
            if (defineHeight(previewH, previewHMode) * 1.0 / defineWidth(previewW, previewWMode) > mRatio) {
                measuredHeight = defineHeight(previewH, previewHMode);
                measuredWidth = (int) (measuredHeight / mRatio);
            } else {
                measuredWidth = defineWidth(previewW, previewWMode);
                measuredHeight = (int) (measuredWidth * mRatio);
            }
            ret[0] = measuredWidth;
            ret[1] = measuredHeight;
        }
        return ret;
    }


    /**
     * Calculate the width value according to the width value and mode that need to be measured.
     *
     * @param previewW     width Value
     * @param previewWMode widthMode
     */
    private int defineWidth(int previewW, int previewWMode) {
        int measuredWidth;
        if (previewWMode == MeasureSpec.UNSPECIFIED) {
            measuredWidth = mPreviewWidth;
        } else if (previewWMode == MeasureSpec.EXACTLY) {
            measuredWidth = previewW;
        } else {
            // For AT_MOST the size is capped by the screen dimension stored in calcFull.
            measuredWidth = Math.min(previewW, mPreviewWidth);
        }
        return measuredWidth;
    }

    /**
     * Calculate the height value according to the height value and mode that need to be measured.
     *
     * @param previewH     height Value
     * @param previewHMode heightMode
     */
    private int defineHeight(int previewH, int previewHMode) {
        int measuredHeight;
        if (previewHMode == MeasureSpec.UNSPECIFIED) {
            measuredHeight = mPreviewHeight;
        } else if (previewHMode == MeasureSpec.EXACTLY) {
            measuredHeight = previewH;
        } else {
            measuredHeight = Math.min(previewH, mPreviewHeight);
        }
        return measuredHeight;
    }


}
