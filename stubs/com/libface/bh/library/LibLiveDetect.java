// Stand-in for the LibLiveDetect face-liveness SDK: the detected picture is what the run hands in (none by default).
package com.libface.bh.library;

public class LibLiveDetect {
    private static final LibLiveDetect INSTANCE = new LibLiveDetect();
    private byte[] detectImageData;

    public static LibLiveDetect getInstance() {
        return INSTANCE;
    }

    public byte[] getDetectImageData() {
        return detectImageData;
    }

    /** Where a device's liveness detection would leave its picture; a run sets it. */
    public void setDetectImageData(byte[] data) {
        detectImageData = data;
    }
}
