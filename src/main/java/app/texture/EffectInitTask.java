/*
 * Runnable posted to the effect thread that initializes the processor's video effect with the
 * context of the processor's view.
 */
package app.texture;

public class EffectInitTask implements Runnable {

    public final SurfaceEffectProcessor processor;


    public EffectInitTask(SurfaceEffectProcessor p) {
        processor = p;
    }

    @Override
    public void run() {
        SurfaceEffectProcessor.initEffect(processor, SurfaceEffectProcessor.getView(processor).getContext());
    }
}
