/*
 * Callbacks for an execution's success message, failure reason and progress messages.
 */
package com.drarono.ycysj.app.utils.videocompress;

public interface CompressListener {
    void onExecSuccess(String message);

    void onExecFail(String reason);

    void onExecProgress(String message);
}
