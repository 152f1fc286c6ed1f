package app.transcode.impl.record.encoder;

/**
 * Encoder-side events of a recording session.
 */
public interface EncoderListener {

    void onStartSuccess();

    /**
     * The flag carries the outcome, so this call alone does not mean the stop succeeded.
     */
    void onStopSuccess(boolean success);

    void onAudioNoPermission();
}
