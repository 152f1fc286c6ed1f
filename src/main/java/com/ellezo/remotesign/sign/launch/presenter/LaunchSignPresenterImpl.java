/*
 * Drives a remote signing session between an Android view and a network model. It logs the user
 * in, loads the bank's signing rule, uploads a portrait, fetches instant-messaging credentials,
 * logs into the video-call SDK and then polls a call status. That status either keeps waiting,
 * reports a refusal or no free seat, or falls back to liveness detection or self-service signing.
 * Each network step goes through LaunchSignModel with a DataCallback whose onSuccess starts the
 * next step, so the chain advances only on success. Later steps read state that earlier ones
 * stored in fields (userId, signOn, the rule and the robot quality), so init must run before
 * anything else. NimManager handles the video-call side, a LocationClient reports location to the
 * caller's callback, and the end of a video sign is posted on EventBus.
 */
package com.ellezo.remotesign.sign.launch.presenter;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.baidu.location.LocationClient;
import com.ellezo.remotesign.bean.parameter.CallParameter;
import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.CallinfoResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.NimTokenResult;
import com.ellezo.remotesign.bean.result.QuestionResult;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.bean.result.SignInfoResult;
import com.ellezo.remotesign.bean.result.SubmitSignResult;
import com.ellezo.remotesign.bean.result.UploadSignImgResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.location.BDLocationUtils;
import com.ellezo.remotesign.location.LocationResultCallback;
import com.ellezo.remotesign.location.MyLocationListener;
import com.ellezo.remotesign.message.QuitMessage;
import com.ellezo.remotesign.message.VideoEndMessage;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.NimManager;
import com.ellezo.remotesign.sign.launch.model.LaunchSignModel;
import com.ellezo.remotesign.sign.launch.view.ILaunchSignView;
import com.ellezo.remotesign.utils.Commons;
import com.libface.bh.library.LibLiveDetect;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.module.AVChatControllerCallback;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Apart from isCallHandled, no field is cleared here, so reusing an instance keeps the previous
 * signOn, rule, parameter and userId until they are overwritten.
 */
public class LaunchSignPresenterImpl implements ILaunchSignPresenter {

    /**
     * Set once in init and called from network callbacks without null checks.
     */
    private ILaunchSignView mLaunchSignView;

    /**
     * Performs every HTTP call and the call-info and wait-message polling; created last in init.
     */
    private LaunchSignModel mLaunchSignModel;
    /**
     * Comes from getSignRule or setRuleResult; handleCallStatus case 2 and both
     * handleLivingDetection overloads dereference it directly, so it must be set before they run.
     */
    private RuleResult mRuleResult;
    /**
     * Read by callVideo and the sign-status handlers; when null, callVideo sends false or empty
     * values and skips the wait message.
     */
    private SubmitSignResult mSubmitResult;
    /**
     * Wraps the video-call SDK: login, call, hang-up, and the incoming-call and call-state
     * observers that the handlers register and unregister.
     */
    private NimManager mNimManger;

    //面签参数
    private LaunchSignParameter mParameter;
    //标识前后摄像头
    private boolean isFrontCamera = false;

    /**
     * Signing order number returned by the portrait upload; getCallInfo falls back to it for an
     * empty argument, and stopCalling, beginVideoSign, beginAutoSign and getWaitMsg send it.
     */
    private String signOn;

    //userid
    private String userId;

    /**
     * Created only when init receives both a callback and a context; otherwise startLocation and
     * stopLocation do nothing.
     */
    private LocationClient mLocationClient = null;
    private MyLocationListener myLocationListener = null;

    /**
     * Set true by stopGetCallinfo and reset to false by getCallInfo; call-info results that arrive
     * while it is true are ignored.
     */
    private boolean isCallHandled = false;
    //客服机器人面签质量
    private int mRobotQuality = -1;

    @Override
    public void init(ILaunchSignView view, LocationResultCallback locationResultCallback) {
        // The view is stored first because NimManager and the location client take their context
        // from it.
        this.mLaunchSignView = view;
        mNimManger = new NimManager(view.getContext());
        mNimManger.setPresenter(this);

        initBDLocation(locationResultCallback, view.getContext());

        mLaunchSignModel = new LaunchSignModel();
    }

    /**
     * 获取面签渠道列表
     * @param assurerNo
     * @param regFrom
     */
    @Override
    public void getSignField(String assurerNo, String regFrom) {
        // A blank assurer number sends no request. Both outcomes only hide the loading indicator,
        // and a failure shows no message.
        if (!TextUtils.isEmpty(assurerNo)) {
            mLaunchSignView.showLoading(true);
            mLaunchSignModel.getSignField(assurerNo, regFrom, new DataCallback<SignFieldResult>() {
                @Override
                public void onSuccess(SignFieldResult result) {
                    mLaunchSignView.showLoading(false);
                    if (result.getData() != null) {
                        result.getData().isEmpty();
                    }
                }

                @Override
                public void onFailure(String message) {
                    mLaunchSignView.showLoading(false);
                }
            });
        }

    }

    /**
     * 初始化SDK版本登录接口
     * @param parameter
     * @param signProtocol
     * @param picPath
     * @param isFrontCamera
     */
    @Override
    public void doSDKLogin(LaunchSignParameter parameter, final String signProtocol, final String picPath,
                           final boolean isFrontCamera) {
        // Photo-path route: after login it uploads the given portrait at once instead of fetching
        // the signing rule. A null parameter does nothing.
        if (parameter != null) {
            mParameter = parameter;
            mLaunchSignView.showSignLoadingDialog();
            mLaunchSignView.updateSignLoadingDialog("正在上传人像照片");
            mLaunchSignModel.doSDKLogin(parameter, new DataCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    if (result != null) {
                        // The token goes onto the shared Retrofit helper so later requests carry
                        // it; with no data an empty token is stored and the chain stops here.
                        RetrofitHelper.getInstance().setToken(result.getData() != null ? result.getData().getToken() : "");
                        if (result.getData() != null) {
                            // userId is sent with the portrait upload, so it must be set before
                            // uploadSignImg runs.
                            userId = String.valueOf(result.getData().getId());
                            uploadSignImg(picPath, parameter, signProtocol, isFrontCamera);
                        }
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    mLaunchSignView.dismissSignLoadingDialog();
                    mLaunchSignView.showErrorDialog(errMsg);
                }
            });
        }
    }

    /**
     * 初始化SDK版本登录接口
     * @param parameter
     * @param signProtocol
     * @param isFrontCamera
     */
    @Override
    public void doSDKLogin(LaunchSignParameter parameter, final String signProtocol, final boolean isFrontCamera) {
        // Rule-first route: it keeps the camera choice, logs in and then loads the signing rule,
        // which decides between face recognition and the liveness step.
        if (parameter != null) {
            mParameter = parameter;
            this.isFrontCamera = isFrontCamera;

            mLaunchSignView.showSignLoadingDialog();
            mLaunchSignView.updateSignLoadingDialog("正在为您接入面签");
            mLaunchSignModel.doSDKLogin(parameter, new DataCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    if (result != null) {
                        RetrofitHelper.getInstance().setToken(result.getData() != null ? result.getData().getToken() : "");
                        if (result.getData() != null) {
                            userId = String.valueOf(result.getData().getId());

                            // The bank code from the stored parameter is what getSignRule receives
                            // as its assurer number.
                            getSignRule(mParameter.getBankCode(), parameter, signProtocol);
                        }
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    mLaunchSignView.dismissSignLoadingDialog();
                    mLaunchSignView.showErrorDialog(errMsg);
                }
            });
        }
    }

    /**
     * 定位初始化
     * @param locationResultCallback
     */
    private void initBDLocation(LocationResultCallback locationResultCallback, Context context) {
        // The application context keeps the long-lived client from holding the view's context; the
        // listener and options must be in place before start is called.
        if (locationResultCallback != null && context != null) {
            mLocationClient = new LocationClient(context.getApplicationContext());
            myLocationListener = new MyLocationListener(locationResultCallback);
            mLocationClient.registerLocationListener(myLocationListener);
            mLocationClient.setLocOption(BDLocationUtils.getLocationOption());
        }
    }

    /**
     * 开始定位
     */
    @Override
    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * 获取银行列表
     * @param assurerNo
     */
    @Override
    public void getBankList(String assurerNo) {
        // A blank assurer number sends nothing. A null result hides loading and leaves the list
        // unchanged; an empty failure message hides loading without a dialog.
        if (!TextUtils.isEmpty(assurerNo)) {
            mLaunchSignView.showLoading(true);
            mLaunchSignModel.getBankList(assurerNo, new DataCallback<BankListResult>() {
                @Override
                public void onSuccess(BankListResult bankListResult) {
                    mLaunchSignView.showLoading(false);
                    if (bankListResult != null) {
                        mLaunchSignView.updatePopList(bankListResult.getData());
                    }
                }

                @Override
                public void onFailure(String s) {
                    mLaunchSignView.showLoading(false);
                    if (!TextUtils.isEmpty(s)) {
                        mLaunchSignView.showErrorDialog(s);
                    }
                }
            });
        }
    }

    /**
     * 上传签名图片
     * @param picPath
     * @param isFrontCamera
     */
    @Override
    public void uploadSignImg(final String picPath, final LaunchSignParameter parameter, final String signProtocol,
                              boolean isFrontCamera) {
        // Needs a non-empty path and a parameter, otherwise the flow stops silently. The camera
        // flag is also handed to NimManager for the later call.
        if (!TextUtils.isEmpty(picPath) && parameter != null) {
            this.isFrontCamera = isFrontCamera;

            mNimManger.setIsFrontCamera(isFrontCamera);
            mLaunchSignModel.uploadSignImg(picPath, parameter, signProtocol, userId, new DataCallback<UploadSignImgResult>
                    () {
                @Override
                public void onSuccess(UploadSignImgResult result) {
                    // The local portrait file is deleted on both outcomes, so the path cannot be
                    // used again after this call.
                    Commons.deletePic(picPath);

                    if (result != null && result.getData() != null)  {
                        signOn = result.getData().getSignOn();

                        // The token step runs only when a rule is already stored; on the
                        // photo-path route no rule is fetched, so it depends on setRuleResult
                        // having been called earlier.
                        if (mRuleResult != null && mRuleResult.getData() != null) {
                            getNimToken();
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    Commons.deletePic(picPath);
                    mLaunchSignView.showErrorDialog(message);
                }
            });
        }
    }

    /**
     * 上传签名图片
     * @param base64Str
     * @param picPath
     * @param isFrontCamera
     */
    @Override
    public void uploadSignImg(final String base64Str, String picPath, final LaunchSignParameter parameter, final String
            signProtocol, boolean isFrontCamera) {
        // Has no argument checks: the no-liveness branch calls it with a null base64 string and a
        // null path, which go to the model unchanged. A success without data stops the chain
        // silently.
        this.isFrontCamera = isFrontCamera;
        mLaunchSignView.updateSignLoadingDialog("正在上传人像照片");

        mLaunchSignModel.uploadSignImg(base64Str, picPath, parameter, signProtocol, userId, new DataCallback<UploadSignImgResult>() {
            @Override
            public void onSuccess(UploadSignImgResult result) {
                if (result != null && result.getData() != null) {
                    signOn = result.getData().getSignOn();
                    getNimToken();
                }
            }

            @Override
            public void onFailure(String s) {
                mLaunchSignView.showErrorDialog(s);
            }
        });
    }

    /**
     * 拨打视频电话
     * @param avChatOnlineAccount
     */
    @Override
    public void callVideo(String avChatOnlineAccount) {
        // A blank account places no call.
        if (!TextUtils.isEmpty(avChatOnlineAccount)) {
            mLaunchSignView.updateSignLoadingDialog("正在与银行后台人员连接，请稍后");

            AVChatControllerCallback<AVChatData> avChatDataAVChatControllerCallback = new  AVChatControllerCallback<AVChatData>() {
                @Override
                public void onSuccess(AVChatData avChatData) {
                    mNimManger.setAvChatData(avChatData);
                    // Observers are registered only after the call succeeds, so call events relate
                    // to the AVChatData just stored.
                    mNimManger.registerObserves(true);

                    // The operator id is read from mSubmitResult and its data; the wait message is
                    // skipped when no submit result is set.
                    if (mSubmitResult != null) {
                        getWaitMsg(mSubmitResult.getData().getSocketClinetInfo().getOperatorId(), avChatData);
                    }
                }

                @Override
                public void onFailed(int i, String s) {
                    mLaunchSignView.showErrorDialog("发起呼叫失败，请稍后重试");
                }
            };

            final CallParameter callParameter = new CallParameter();
            // Each field falls back to false or an empty string when the submit result or the
            // parameter is missing.
            callParameter.setCanAuto(mSubmitResult != null && mSubmitResult.getData().getSignRuleVo
                    ().isCanAuto());
            callParameter.setClientIdCard(mParameter != null ? mParameter.getClientIdCard() : "");
            callParameter.setClientName(mParameter != null ? mParameter.getClientName() : "");
            callParameter.setTimeout(mSubmitResult != null ? mSubmitResult.getData().getSignRuleVo().getTimes
                    ()  : "");
            callParameter.setCompany(mSubmitResult != null ? mParameter.getRegFrom(): "");
            callParameter.setLoanAmount(mParameter != null ? mParameter.getLoanAmount() : "");
            callParameter.setSignOn(mSubmitResult != null ? mSubmitResult.getData().getSignOn() : "");

            // The call parameters travel with the call as a JSON string, together with the stored
            // camera choice.
            mNimManger.callVideo(avChatOnlineAccount, avChatDataAVChatControllerCallback,
                    callParameter.toJsonString(), isFrontCamera);
        }
    }


    /**
     * 获取可用客户经理
     * @param signOn
     */
    @Override
    public void getCallInfo(String signOn, int signStatus) {
        // initNimSDK calls this with status 0 after the IM login. The incoming-call observer is
        // registered before the request, and the flag is cleared so results are handled again.
        mLaunchSignView.updateSignLoadingDialog("正在与银行后台人员连接，请稍后");
        mLaunchSignView.showSignLoadingCandle(true);


        mNimManger.registerAVChatIncomingCallObserver(true);
        isCallHandled = false;

        // An empty argument falls back to the stored signOn, so getCallInfo("", 0) queries the
        // order number from the last upload.
        mLaunchSignModel.getCallInfo(TextUtils.isEmpty(signOn) ? this.signOn : signOn,
                signStatus, new DataCallback<CallinfoResult>() {

            @Override
            public void onSuccess(CallinfoResult callinfoResult) {
                // Results are dropped once stopGetCallinfo has run, so a late response cannot
                // reopen a dialog.
                if (callinfoResult.getData() != null && !isCallHandled) {
                   handleCallStatus(callinfoResult.getData());
                }

            }

            @Override
            public void onFailure(String message) {
                // A failure stops polling and unregisters the incoming-call observer before
                // showing the call error.
                stopGetCallinfo();
                mLaunchSignView.showCallErrorDlalog();
            }
        });
    }

    /**
     * Synchronized so two results cannot run their branches at once. Status 0 only updates the
     * waiting text. Statuses 1, 2 and 3 first stop polling and unregister both observer sets, then
     * report a refusal, fall back, or show an error. Any other value does nothing.
     */
    private synchronized void handleCallStatus(CallinfoResult.CallinfoData data) {
        switch (data.getSignStatus()) {
            //继续等待
            case 0 :
                mLaunchSignView.updateSignLoadingDialog(data.getMsg());
                break;

            case 1:
                mLaunchSignModel.stopGetCallinfo();
                mNimManger.registerAVChatIncomingCallObserver(false);
                mNimManger.registerObserves(false);
                callRefused(data.getMsg());
                break;

            //无空闲客户经理
            case 2:
                mLaunchSignModel.stopGetCallinfo();
                mNimManger.registerAVChatIncomingCallObserver(false);
                mNimManger.registerObserves(false);

                // Business pattern 0 goes to liveness detection based on the stored rule; any
                // other pattern goes straight to self-service signing.
                if (mRuleResult.getData().getBusinessPattern() == 0){
                    handleLivingDetection();
                }else {
                    beginAutoSign();
                }
                break;

            case 3:
                mNimManger.registerAVChatIncomingCallObserver(false);
                mNimManger.registerObserves(false);
                mLaunchSignModel.stopGetCallinfo();
                mLaunchSignView.showErrorDialog(!TextUtils.isEmpty(data.getMsg()) ? data
                        .getMsg() : "当前客户经理无坐席，请稍后发起面签！");
                break;
        }
    }

    /**
     * 停止获取会话
     */
    @Override
    public void stopGetWaitMsg() {
        mLaunchSignModel.stopGetWaitMsg();
    }

    /**
     * 停止获取呼叫状态
     */
    @Override
    public void stopGetCallinfo() {
        // The flag is raised first, so a response already in flight is ignored even if cancelling
        // it comes too late.
        isCallHandled = true;
        cancleCurrentRequeest();
        mNimManger.registerAVChatIncomingCallObserver(false);
        mLaunchSignModel.stopGetCallinfo();
    }

    /**
     * 主动取消呼叫
     */
    @Override
    public void stopCalling() {
        // Reports the cancellation (status 1) for the stored signOn. Polling and the observer stop
        // only after the server confirms; a failure shows a toast and leaves polling running.
        mLaunchSignModel.doCallRequest(signOn, 1, new DataCallback<CallinfoResult>() {
            @Override
            public void onSuccess(CallinfoResult callinfoResult) {
                mNimManger.registerAVChatIncomingCallObserver(false);
                mLaunchSignModel.stopGetCallinfo();
                mLaunchSignView.dismissSignLoadingDialog();

            }

            @Override
            public void onFailure(String message) {
                mLaunchSignView.showErrorToast(TextUtils.isEmpty(message) ? "取消呼叫失败，请稍后重试" : message);
            }
        });
    }

    /**
     * 发起人工面签
     */
    @Override
    public void beginVideoSign(String avChatOnlineAccount) {
        // The view opens the video sign with the stored signOn, then the loading dialog is closed.
        mLaunchSignView.beginVideoSign(avChatOnlineAccount, signOn);
        mLaunchSignView.dismissSignLoadingDialog();
    }

    /**
     * 处理活体检测
     */
    @Override
    public void handleLivingDetection() {
        // Used by the call-status fallback. inVivo "0" starts self-service signing; "1" starts
        // detection only when a vivo type is present. Any other value, or an empty type, does
        // nothing.
        if (mRuleResult.getData() != null) {
            //无活体
            if ("0".equals(mRuleResult.getData().getInVivo())) {
                beginAutoSign();

                //有活体
            } else if ("1".equals(mRuleResult.getData().getInVivo())) {
                if (!TextUtils.isEmpty(mRuleResult.getData().getVivoType()))  {
                        mLaunchSignView.beginLivingDetection2(mRuleResult.getData().getVivoType());
                }
            }
        }else {
            mLaunchSignView.showErrorDialog("未获取到面签规则，请稍后再试");
        }
    }

    /**
     * 处理活体检测
     */
    @Override
    public void handleLivingDetection(LaunchSignParameter parameter, String signProtocol) {
        // Used by the rule step. inVivo "0" uploads without a portrait to obtain a signOn; "1"
        // with a vivo type opens beginLivingDetection rather than beginLivingDetection2.
        if (mRuleResult.getData() != null) {
            //无活体
            if ("0".equals(mRuleResult.getData().getInVivo())) {
                    uploadSignImg(null, null, parameter, signProtocol, isFrontCamera);

                    //有活体
            } else if ("1".equals(mRuleResult.getData().getInVivo())) {

                if (!TextUtils.isEmpty(mRuleResult.getData().getVivoType()))  {
                    mLaunchSignView.beginLivingDetection(mRuleResult.getData().getVivoType());
                }
            }
        }else {
            mLaunchSignView.showErrorDialog("未获取到面签规则，请稍后再试");
        }
    }

    /**
     * 开始全自助面签
     */
    @Override
    public void beginAutoSign() {
        // A missing signOn or parameter becomes an empty string; the robot quality stays -1 until
        // handleBankInfo has processed a rule.
        mLaunchSignView.beginAutoSign(TextUtils.isEmpty(signOn) ? "" : signOn,
                mParameter != null ? mParameter.getBankCode() : "", mRobotQuality);
        mLaunchSignView.dismissSignLoadingDialog();
    }

    /**
     * 结束人工视频面签
     * @param isSignSuccess
     * @param isShowDialog
     */
    @Override
    public void endVideoSign(boolean isSignSuccess, boolean isShowDialog) {
        // Posted on the default EventBus rather than sent to the view, so every registered
        // subscriber receives the outcome.
        EventBus.getDefault().post(new VideoEndMessage(isSignSuccess, isShowDialog));
    }

    /**
     * 挂断电话
     * @param isSuccess
     */
    @Override
    public void hangUP(boolean isSuccess) {
        // The dialog is always closed; the SDK hang-up with a QuitMessage is sent only when
        // isSuccess is true.
        mLaunchSignView.dismissSignLoadingDialog();
        if (isSuccess) {
            if (mNimManger != null) {
                mNimManger.hangUp(new QuitMessage());
            }
        }
    }

    /**
     * 视频呼叫被拒绝:链接银行人员未拨通
     */
    @Override
    public void callRefused(String errMsg) {
        // An empty message falls back to the busy-manager text.
        mLaunchSignView.showErrorDialog(!TextUtils.isEmpty(errMsg) ? errMsg : "当前客户经理繁忙，请稍后发起面签！");
    }

    /**
     * 取消当前的网络请求
     */
    @Override
    public void cancleCurrentRequeest() {
        mLaunchSignModel.cancleCurrentRequeest();

    }

    @Override
    public void setRuleResult(RuleResult result) {
        // Lets the caller supply the rule directly, for example before the photo-path upload,
        // which continues to the IM token only when a rule is present.
        this.mRuleResult = result;
    }

    /**
     * 保存活体检测图片
     * @return
     */
    @Override
    public String saveLivingPicByICBC() {
        // Writes the liveness SDK's detected image as a JPEG named by the current millisecond time
        // in the external storage root, and returns its absolute path.
        String filename = "";
        if (LibLiveDetect.getInstance().getDetectImageData () != null) {
            try {

                File file = new File(Environment.getExternalStorageDirectory
                        ().toString() + File.separator + System.currentTimeMillis() + ".jpg");
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(LibLiveDetect.getInstance().getDetectImageData
                        (), 0, LibLiveDetect.getInstance().getDetectImageData().length);
                fos.flush();
                fos.close();

                // The path is set only after the stream closes, so no image or a failed write
                // returns an empty string.
                filename = file.getAbsolutePath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return filename;
    }

    /**
     * 获取问题列表
     * @param bankcode
     */
    @Override
    public void getQuestionList(String bankcode) {
        // A blank bank code sends nothing; a null or empty list leaves the view's list unchanged.
        if (!TextUtils.isEmpty(bankcode)) {
            mLaunchSignView.showLoading(true);
            mLaunchSignModel.getQuestionList(bankcode, new DataCallback<QuestionResult>() {
                @Override
                public void onSuccess(QuestionResult result) {
                    mLaunchSignView.showLoading(false);
                    if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                        mLaunchSignView.updateQuestionList(result.getData());
                    }
                }

                @Override
                public void onFailure(String message) {
                    mLaunchSignView.showLoading(false);
                    mLaunchSignView.showErrorDialog(message);
                }
            });
        }
    }

    /**
     * The rule is stored in the field before handleBankInfo runs, because later steps read the
     * field rather than an argument.
     */
    private void getSignRule(String assurerNo, final LaunchSignParameter parameter, final String signProtocol) {
        if (!TextUtils.isEmpty(assurerNo)) {
            mLaunchSignModel.getSignRule(assurerNo, new DataCallback<RuleResult>() {
                @Override
                public void onSuccess(RuleResult result) {
                    if (result != null) {
                        mRuleResult = result;

                        // The bank status is updated only when the rule has data; handleBankInfo
                        // checks for null data again.
                        if (result.getData() != null) {
                            mLaunchSignView.updateBankStatus(result.getData().isOnlineStatus());
                        }
                        handleBankInfo(result, parameter, signProtocol);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mLaunchSignView.showErrorDialog(msg);
                }
            });
        }
    }

    /**
     * 处理银行状态信息
     * @param result
     * @param parameter
     * @param signProtocol
     */
    private void handleBankInfo(RuleResult result, LaunchSignParameter parameter, String signProtocol) {
        // The robot quality is kept for beginAutoSign. Business pattern 0 starts face recognition
        // on the view; any other pattern goes straight to the liveness decision, so pattern 1 with
        // inVivo "0" uploads without a portrait.
        if (result.getData() != null) {
            mRobotQuality = result.getData().getRobotQuality();

            if (result.getData().getBusinessPattern() == 0) {
                mLaunchSignView.startFaceRecognition();
            } else {
                handleLivingDetection(parameter, signProtocol);
            }
        }
    }

    /**
     * Status "1" continues to the IM token, and "3" without auto permission shows the no-seat
     * error; "0", "3" with auto permission and any other value do nothing.
     */
    private void handleSignStatusResult() {
        if (mSubmitResult != null && mSubmitResult.getData() != null &&
                mSubmitResult.getData().getSignRuleVo() != null)  {
            switch (mSubmitResult.getData().getSignRuleVo().getSignStatus()) {
                //无可用客户经理
                case "0":
                    break;

                //有可用客户经理
                case "1":
                    getNimToken();
                    break;

                //用户排名超过银行接待数量
                //并且无空闲客户经理
                case "3":
                    if (!mSubmitResult.getData().getSignRuleVo().isCanAuto()) {
                        //弹出窗口提示：当前客户经理无坐席，请稍后发起面签！
                        mLaunchSignView.showErrorDialog("当前客户经理无坐席，请稍后发起面签！");
                    }
                    break;
            }
        }
    }

    /**
     * Same as handleSignStatusResult, except that status "0", and "3" when automatic signing is
     * allowed, start self-service signing.
     */
    public void handleSignStatusResult2() {
        if (mSubmitResult != null && mSubmitResult.getData() != null && mSubmitResult.getData().getSignRuleVo() != null)  {
            switch (mSubmitResult.getData().getSignRuleVo().getSignStatus()) {
                //无可用客户经理
                case "0":
                    //开始全自助面签
                    beginAutoSign();
                    break;

                //有可用客户经理
                case "1":
                    getNimToken();
                    break;

                //用户排名超过银行接待数量
                //并且无空闲客户经理
                case "3":
                    if (mSubmitResult.getData().getSignRuleVo().isCanAuto()) {
                        beginAutoSign();
                    }else {
                        //弹出窗口提示：当前客户经理无坐席，请稍后发起面签！
                        mLaunchSignView.showErrorDialog("当前客户经理无坐席，请稍后发起面签！");
                    }
                    break;
            }
        }
    }

    /**
     * 获取IM注册token
     */
    private void getNimToken() {
        // The view gets the account and token before the SDK login, so self-service signing has
        // them even if the video login fails. A success needs non-null data.
        mLaunchSignModel.getNimToken(new DataCallback<NimTokenResult>() {
            @Override
            public void onSuccess(NimTokenResult result) {
                if (result != null) {
                    mLaunchSignView.updateAutoSignInfo(result.getData().getAccount(), result.getData().getToken());
                    initNimSDK(result.getData().getAccount(), result.getData().getToken());
                }
            }

            @Override
            public void onFailure(String message) {
                mLaunchSignView.showErrorDialog(message);
            }
        });
    }

    /**
     * 初始化网易云通信SDK
     * @param account
     * @param nimToken
     */
    private void initNimSDK(String account, String nimToken) {
        // A blank account or token skips the login without a message, which ends the chain.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(nimToken)) {
            LoginInfo info = new LoginInfo(account, nimToken);
            RequestCallback<LoginInfo> callback =
                    new RequestCallback<LoginInfo>() {

                        @Override
                        public void onSuccess(LoginInfo data) {
                            // After the login, the account is set on AVChatKit and call-status
                            // polling starts with status 0 for the stored signOn.
                            AVChatKit.setAccount(data.getAccount());
                            getCallInfo(signOn, 0);
                        }

                        @Override
                        public void onFailed(int code) {
                            mLaunchSignView.showErrorDialog("视频通话初始化失败，请稍后再试");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            mLaunchSignView.showErrorDialog("视频通话初始化失败，请稍后再试");
                        }
                    };
            mNimManger.login(info, callback);
        }
    }

    /**
     * 获取等待提示信息并更新加载框
     * @param operatorId
     */
    private void getWaitMsg(String operatorId, AVChatData data) {
        // The operator id must parse as an integer; a parse failure or any exception while sending
        // is swallowed, so no wait message appears. The chat id is empty when the call data is
        // null.
        try {
            int userId = Integer.parseInt(operatorId);
            mLaunchSignModel.getWaitMsg(
                    userId,
                    data != null ? String.valueOf(data.getChatId()) : "", signOn, new DataCallback<WaitMsgResult>() {
                        @Override
                        public void onSuccess(WaitMsgResult result) {
                            if (result.getData() != null && !TextUtils.isEmpty(result.getData().getMsg())) {
                                mLaunchSignView.updateSignLoadingDialog(result.getData().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(String message) {

                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * 刷新面签信息
     * @param signOn
     * @param assurerNo
     * @param txid
     * @param userType
     * @param clientIdCard
     */
    @Override
    public void getSignInfo(String signOn, String assurerNo, String txid, int userType, String clientIdCard) {
        // Loading is hidden on both outcomes; a failure passes its message, or an empty string, to
        // the two-argument showErrorDialog.
        mLaunchSignView.showLoading(true);
        mLaunchSignModel.getSignInfo(signOn, assurerNo, txid, userType, clientIdCard, new DataCallback<SignInfoResult>() {
            @Override
            public void onSuccess(SignInfoResult result) {
                if (result != null) {
                    mLaunchSignView.updateSignInfo(result);
                }
                mLaunchSignView.showLoading(false);
            }

            @Override
            public void onFailure(String msg) {
                mLaunchSignView.showLoading(false);
                mLaunchSignView.showErrorDialog(!TextUtils.isEmpty(msg) ? msg : "", true);
            }
        });
    }


}
