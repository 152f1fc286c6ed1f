/*
 * Per-frame work on the effect thread: it latches the newest SurfaceTexture image, runs the
 * processor's OES texture through the effect, and draws the result to the view while the view is
 * visible. The frame is skipped entirely when the view or effect is null, for example after
 * EffectReleaseTask has cleared the effect.
 */
package app.texture;

import android.graphics.SurfaceTexture;
import android.view.View;

public class FrameDrawTask implements Runnable {


    public final SurfaceTexture texture;
    public final SurfaceEffectProcessor processor;

    public FrameDrawTask(SurfaceEffectProcessor p, SurfaceTexture t) {
        processor = p;
        texture = t;
    }

    @Override
    public void run() {
        if (SurfaceEffectProcessor.getView(processor) == null) {
            return;
        }
        if (SurfaceEffectProcessor.getEffect(processor) == null) {
            return;
        }
        // The latched image's transform is written into the processor's shared matrix, which the
        // draw call below then reads.
        texture.updateTexImage();
        texture.getTransformMatrix(SurfaceEffectProcessor.getTransformMatrix(processor));
        // The effect returns the texture id holding the filtered frame; the processor's width and
        // height are passed as the output size.
        int textureWithEffect = SurfaceEffectProcessor.getEffect(processor).filterTexture(SurfaceEffectProcessor.getTextureId(processor), SurfaceEffectProcessor.getWidth(processor), SurfaceEffectProcessor.getHeight(processor));
        if (SurfaceEffectProcessor.getView(processor).getVisibility() == View.VISIBLE) {
            SurfaceEffectProcessor.getView(processor).draw(textureWithEffect, SurfaceEffectProcessor.getTransformMatrix(processor), SurfaceEffectProcessor.getWidth(processor), SurfaceEffectProcessor.getHeight(processor));
        }
    }
}
