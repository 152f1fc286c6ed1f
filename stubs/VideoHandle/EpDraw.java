// Stand-in for EpMedia's EpDraw: a picture drawn onto a video.
package VideoHandle;

public class EpDraw {
    final String picPath;

    /**
     * Position, size and animation are ignored here; EpMedia keeps them to place the picture.
     */
    public EpDraw(String picPath, int picX, int picY, float picWidth, float picHeight, boolean isAnimation) {
        this.picPath = picPath;
    }
}
