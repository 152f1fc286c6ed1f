package com.ellezo.remotesign.sign;

import android.content.Context;

import com.ellezo.remotesign.message.QuitMessage;
import com.ellezo.remotesign.sign.launch.presenter.ILaunchSignPresenter;
import com.netease.nim.avchatkit.module.AVChatControllerCallback;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import org.greenrobot.eventbus.EventBus;

/**
 * IM 与视频通话管理。本应用内没有音视频通话服务：登录直接完成，
 * 不会有客户经理来电，主动呼叫返回失败，挂断时发出 QuitMessage。
 */
public class NimManager {

    private final Context mContext;
    private ILaunchSignPresenter mPresenter;
    private boolean isFrontCamera;
    private AVChatData mAvChatData;
    private boolean observing;
    private boolean incomingObserving;

    public NimManager(Context context) {
        mContext = context;
    }

    public void setPresenter(ILaunchSignPresenter presenter) {
        mPresenter = presenter;
    }

    public void setIsFrontCamera(boolean isFrontCamera) {
        this.isFrontCamera = isFrontCamera;
    }

    public void setAvChatData(AVChatData avChatData) {
        mAvChatData = avChatData;
    }

    public void registerObserves(boolean register) {
        observing = register;
    }

    public void registerAVChatIncomingCallObserver(boolean register) {
        incomingObserving = register;
    }

    public void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        // Called synchronously on the caller's thread, before login returns.
        callback.onSuccess(info);
    }

    public void callVideo(String account, AVChatControllerCallback<AVChatData> callback, String extJson, boolean front) {
        // Every call fails with code -1, so a caller's failure path runs each time.
        callback.onFailed(-1, "video call unavailable");
    }

    public void hangUp(QuitMessage message) {
        // State is cleared before the post, so a subscriber that runs during the post already sees
        // no call data.
        mAvChatData = null;
        observing = false;
        EventBus.getDefault().post(message);
    }
}
