package app.transcode.impl.record;

import android.graphics.Bitmap;

/**
 * Camera-side events of a recording session.
 */
public interface RecordListener {

    /**
     * back reports which camera the switch ended on.
     */
    void onCameraSwitchDone(boolean back);

    void onCameraNotSupportFlash();

    void onCameraCapture(Bitmap bitmap);

    /**
     * The failure is passed only as a text reason, with no error code.
     */
    void onCameraError(String reason);
}
