/*
 * The contract that drives a remote signing session for ILaunchSignView. It covers login, rules,
 * location, face upload, calling, video or automatic signing, and question and sign-info queries.
 * LaunchSignActivity starts the flow with doSDKLogin, sends captured portraits through
 * uploadSignImg, and calls beginAutoSign after a second living detection. When it is destroyed it
 * calls stopGetCallinfo, stopGetWaitMsg and stopLocation.
 */
package com.ellezo.remotesign.sign.launch.presenter;

import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.location.LocationResultCallback;
import com.ellezo.remotesign.sign.launch.view.ILaunchSignView;

public interface ILaunchSignPresenter {

    /**
     * LaunchSignActivity passes itself both as the view and as the location callback.
     */
    void init(ILaunchSignView view, LocationResultCallback locationResultCallback);

    void getSignField(String assurerNo, String regFrom);

    void doSDKLogin(LaunchSignParameter parameter, String signProtocol, String picPath, boolean isFrontCamera);

    void doSDKLogin(LaunchSignParameter parameter, String signProtocol, boolean isFrontCamera);

    void startLocation();

    void stopLocation();

    void getBankList(String assurerNo);

    void uploadSignImg(String picPath, LaunchSignParameter parameter, String signProtocol, boolean isFrontCamera);

    /**
     * The extra first argument is the captured picture's bytes encoded as Base64 without line
     * breaks.
     */
    void uploadSignImg(String base64Str, String picPath, LaunchSignParameter parameter, String signProtocol,
                       boolean isFrontCamera);

    void callVideo(String avChatOnlineAccount);

    void getCallInfo(String signOn, int signStatus);

    void stopGetWaitMsg();

    void stopGetCallinfo();

    /**
     * Triggered by the cancel-call button on the activity's loading dialog.
     */
    void stopCalling();

    void beginVideoSign(String avChatOnlineAccount);

    void handleLivingDetection();

    void handleLivingDetection(LaunchSignParameter parameter, String signProtocol);

    void beginAutoSign();

    void endVideoSign(boolean isSignSuccess, boolean isShowDialog);

    void hangUP(boolean isSuccess);

    void callRefused(String errMsg);

    void cancleCurrentRequeest();

    void setRuleResult(RuleResult result);

    /**
     * The activity treats an empty or null returned path as a failed living detection.
     */
    String saveLivingPicByICBC();

    void getQuestionList(String bankcode);

    void getSignInfo(String signOn, String assurerNo, String txid, int userType, String clientIdCard);
}
