/*
 * The screen side of the signing flow. The presenter uses these callbacks to show progress and
 * errors, to start face capture or living detection, and to hand over the sign number once
 * automatic or video signing begins.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.content.Context;

import com.ellezo.remotesign.bean.result.SignInfoResult;

import java.util.List;

public interface ILaunchSignView {

    Context getContext();

    void showLoading(boolean show);

    void showSignLoadingDialog();

    void updateSignLoadingDialog(String msg);

    void dismissSignLoadingDialog();

    /**
     * In LaunchSignActivity this only acts once the loading dialog exists, and false removes the
     * cancel button.
     */
    void showSignLoadingCandle(boolean show);

    void showErrorDialog(String msg);

    void showErrorDialog(String msg, boolean finish);

    void showErrorToast(String msg);

    void showCallErrorDlalog();

    void updatePopList(List list);

    void updateQuestionList(List list);

    void updateBankStatus(boolean online);

    void startFaceRecognition();

    void beginLivingDetection(String vivoType);

    void beginLivingDetection2(String vivoType);

    void beginAutoSign(String signOn, String bankCode, int robotQuality);

    void beginVideoSign(String account, String signOn);

    void updateAutoSignInfo(String account, String token);

    void updateSignInfo(SignInfoResult result);
}
