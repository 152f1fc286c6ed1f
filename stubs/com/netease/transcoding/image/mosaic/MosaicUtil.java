// Stand-in for the media toolkit's mosaic helper (com.netease.transcoding.image.mosaic.MosaicUtil, vendor part): its brush modes.
package com.netease.transcoding.image.mosaic;

public class MosaicUtil {

    public enum MosaicMode {
        MOSAIC, ERASER
    }
}
