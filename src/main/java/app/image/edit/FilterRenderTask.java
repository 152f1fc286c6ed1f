/*
 * Runnable that draws the filter's bitmap into a texture twice through the filter's renderer, then
 * wakes one thread waiting on the filter's render lock.
 */
package app.image.edit;

public class FilterRenderTask implements Runnable {

    public final FilterProcessor filter;

    public FilterRenderTask(FilterProcessor filter) {
        this.filter = filter;

    }
    @Override public void run() {
        int width = filter.bitmap.getWidth();
        int height = filter.bitmap.getHeight();
        for (int i = 0; i < 2; i++) {
            filter.renderer.filterBitmapToTexture(filter.bitmap, width, height);
        }

        synchronized (filter.renderLock) {
            filter.renderLock.notify();
        }
    }
}
