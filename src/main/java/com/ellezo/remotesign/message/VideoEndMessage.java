/*
 * Immutable event with two flags, whether signing succeeded and whether a dialog should be shown,
 * both fixed at construction.
 */
package com.ellezo.remotesign.message;

/**
 * 视频面签结束事件
 */
public class VideoEndMessage {

    private boolean signSuccess;
    private boolean showDialog;

    public boolean isSignSuccess() {
        return signSuccess;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public VideoEndMessage(boolean signSuccess, boolean showDialog) {
        this.signSuccess = signSuccess;
        this.showDialog = showDialog;
    }
}
