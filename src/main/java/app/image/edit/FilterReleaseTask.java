/*
 * Tears down a FilterProcessor when posted to its GL thread.
 */
package app.image.edit;

/**
 * Releases the effect and the EGL objects on the GL thread, then ends that thread.
 */
public class FilterReleaseTask implements Runnable {

    public final FilterProcessor filter;

    public FilterReleaseTask(FilterProcessor filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        // The effect goes first, then the surface, then the EGL core.
        if (filter.renderer != null) {
            filter.renderer.unInit();
            filter.renderer = null;
        }
        if (filter.windowSurface != null) {
            filter.windowSurface.release();
            filter.windowSurface = null;
        }
        if (filter.eglCore != null) {
            filter.eglCore.release();
            filter.eglCore = null;
        }
        if (filter.handler != null) {
            // Quitting ends the thread after this task; the null handler makes runTask drop later
            // tasks.
            filter.handler.getLooper().quit();
            filter.handler = null;
        }
    }
}
