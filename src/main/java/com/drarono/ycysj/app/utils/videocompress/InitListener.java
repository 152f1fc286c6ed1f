/*
 * Callbacks telling whether a load succeeded, or failed with a reason.
 */
package com.drarono.ycysj.app.utils.videocompress;

public interface InitListener {
    void onLoadSuccess();

    void onLoadFail(String reason);
}
