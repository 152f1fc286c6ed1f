/*
 * Runs on the effect thread to tear down the processor's effect and then wake the thread blocked
 * in SurfaceEffectProcessor.release(). unInit() is only called when the SDK level is above 20, but
 * the effect reference is cleared either way.
 */
package app.texture;

import android.os.Build;

import com.netease.transcoding.util.LogUtil;

 public class EffectReleaseTask implements Runnable {

    public final SurfaceEffectProcessor processor;

    public EffectReleaseTask(SurfaceEffectProcessor p) {
        processor = p;
    }

     @Override
     public void run() {
         LogUtil.instance().i("DecodeSurfaceTexture", "unInitEffect start runnable");
         if (SurfaceEffectProcessor.getEffect(processor) != null) {
             if (Build.VERSION.SDK_INT > 20) {
                 SurfaceEffectProcessor.getEffect(processor).unInit();
             }
             SurfaceEffectProcessor.setEffect(processor, null);
         }
         // The notify runs even when no effect existed, so the waiter in release() is always
         // woken.
         synchronized (SurfaceEffectProcessor.getLock(processor)) {
             LogUtil.instance().i("DecodeSurfaceTexture", "effect release notify");
             SurfaceEffectProcessor.getLock(processor).notify();
         }
     }
 }
