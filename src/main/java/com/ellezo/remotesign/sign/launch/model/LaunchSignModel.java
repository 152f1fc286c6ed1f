/*
 * Wraps the remote-signing backend calls used by the launch-sign flow: bank list, sign
 * configuration, SDK login, signature image upload, sign rules, messaging token, order info,
 * question list, and two polling loops (waiting message and call info). Each method builds a JSON
 * or multipart request, enqueues it through RetrofitHelper, and reports the outcome to a
 * DataCallback. A response counts as success only when it is HTTP-successful, has a body, and that
 * body's code is "0" (getNimToken also needs non-null data). Login, upload, rule, token,
 * wait-message and call-info requests store their call in mCurrentCall, so cancleCurrentRequeest
 * reaches only the most recent one. The two polling loops keep running on their own Timer until
 * stopGetWaitMsg or stopGetCallinfo is called.
 */
package com.ellezo.remotesign.sign.launch.model;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.parameter.LoginParameter;
import com.ellezo.remotesign.bean.parameter.ParameterUtils;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.CallinfoResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.NimTokenResult;
import com.ellezo.remotesign.bean.result.QuestionResult;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.bean.result.SignInfoResult;
import com.ellezo.remotesign.bean.result.UploadSignImgResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.utils.Commons;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaunchSignModel {
    /**
     * Timer for the getWaitMsg loop. It is cancelled and replaced on each getWaitMsg call, and it
     * is not set to null after cancel.
     */
    private Timer timer;
    /**
     * Most recent call stored by the login, upload, rule, token, wait-message and call-info
     * requests. Each new request overwrites it, so only the latest can be cancelled; getBankList,
     * getSignField, getSignInfo and getQuestionList never store theirs.
     */
    private Call mCurrentCall;
    /**
     * Timer driving the call-info loop. stopGetCallinfo sets it to null so the next getCallInfo
     * builds a fresh one.
     */
    private Timer mCallTimer;
    /**
     * Task scheduled on mCallTimer, kept so it can be cancelled on its own before the timer is
     * torn down.
     */
    private TimerTask mCallTask;

    /**
     * 获取银行信息
     * @param assurerno
     * @param callback
     */
    public void getBankList(String assurerno, final DataCallback callback) {
        // The assurer number is sent as a serialized JSON string, whereas getSignField passes the
        // JSONObject itself.
        JSONObject obj = new JSONObject();
        obj.put("assurerno", assurerno);
        Call<BankListResult> call = RetrofitHelper.getInstance().create(RequestService.class)
                .getBankInfo(obj.toJSONString());
        call.enqueue(new Callback<BankListResult>() {
            @Override
            public void onResponse(Call<BankListResult> call, Response<BankListResult> response) {
                BankListResult body = response.body();
                // When Commons.handleTokenResult returns true, the caller still gets onFailure
                // with an empty message, unlike the upload, rule and token methods, which then
                // make no callback at all.
                if (!Commons.handleTokenResult(body)) {
                    // All three checks must hold; a non-"0" code with an HTTP 200 still goes to
                    // onFailure.
                    if (response.isSuccessful() && body != null && "0".equals(body.getCode())) {
                        callback.onSuccess(body);
                    } else {
                        // The server's own message is passed through whenever a body exists, and
                        // the fixed text is used only for a null body.
                        callback.onFailure(body != null ? body.getMsg() : "获取银行信息失败，请稍后再试");
                    }
                } else {
                    callback.onFailure("");
                }
            }

            @Override
            public void onFailure(Call<BankListResult> call, Throwable t) {
                // Timeouts get their own message so the user is told to check the network; every
                // other throwable shares the generic one.
                if (t instanceof SocketTimeoutException) {
                    callback.onFailure("获取银行信息超时，请检查网络后重试");
                } else {
                    callback.onFailure("获取银行信息失败，请稍后再试");
                }
            }
        });
    }

    /**
     * 获取面签配置信息
     * @param cityCode
     * @param callback
     */
    public void getSignField(String cityCode, String business_type, final DataCallback<SignFieldResult> callback) {
        // Returns without calling the callback if either argument is empty, so the caller is never
        // notified in that case.
        if (TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(business_type)){
            return;
        }
        JSONObject obj = new JSONObject();
        // The cityCode argument is sent under the key "bankCode".
        obj.put("bankCode", cityCode);
        obj.put("business_type", business_type);
        Call<SignFieldResult> call = RetrofitHelper.getInstance().create(RequestService.class)
                .getSignField(obj);
        call.enqueue(new Callback<SignFieldResult>() {
            @Override
            public void onResponse(Call<SignFieldResult> call, Response<SignFieldResult> response) {
                SignFieldResult body = response.body();
                // No Commons.handleTokenResult check here, so every body goes straight through the
                // code check.
                if (response.isSuccessful() && body != null && "0".equals(body.getCode())) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailure(body != null ? body.getMsg() : "获取面签配置信息失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<SignFieldResult> call, Throwable t) {
                if (t instanceof SocketTimeoutException) {
                    callback.onFailure("获取面签配置信息超时，请检查网络后重试");
                } else {
                    callback.onFailure("获取面签配置信息失败，请稍后重试");
                }
            }
        });
    }

    public void doSDKLogin(LaunchSignParameter parameter, final DataCallback<LoginResult> callback) {
        // A null parameter sends nothing and never calls the callback.
        if (parameter != null) {
            LoginParameter loginParameter = ParameterUtils.getLoginParameter(parameter);
            // Uses the separate login Retrofit instance (createLoginRetrofit) rather than create,
            // and stores the call so it can be cancelled.
            mCurrentCall = RetrofitHelper.getInstance().createLoginRetrofit(RequestService.class)
                    .doLogin(loginParameter.toJson());
            mCurrentCall.enqueue(new Callback<LoginResult>() {
                @Override
                public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                    LoginResult body = response.body();
                    if (response.isSuccessful() && body != null && "0".equals(body.getCode())) {
                        callback.onSuccess(body);
                    } else {
                        callback.onFailure(body != null ? body.getMsg()
                                : "获取用户配置信息失败，请稍后再试");
                    }
                }

                @Override
                public void onFailure(Call<LoginResult> call, Throwable t) {
                    // A cancelled call reaches onFailure in Retrofit; this check keeps a cancel
                    // from surfacing as a login error.
                    if (!call.isCanceled()) {
                        if (t instanceof SocketTimeoutException) {
                            callback.onFailure("获取用户配置信息超时，请检查网络后重试");
                        } else {
                            callback.onFailure("获取用户配置信息失败，请稍后重试");
                        }
                    }


                }
            });
        }
    }

    /**
     * 图片信息上传
     *
     * @param picPath
     * @param mLaunchSignParameter
     */
    public void uploadSignImg(String picPath, LaunchSignParameter mLaunchSignParameter,
                              String bankNo,
                              String userName, final DataCallback callback) {
        // An empty path or a missing file ends the method with no request and no callback.
        if (TextUtils.isEmpty(picPath)) {
            return;
        }

        final File file = new File(picPath);
        if (!file.exists()) {
            return;
        }

        // The whole file is sent as the part body, with media type multipart/form-data.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part  和后端约定好Key，这里的partName是用img
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);

        // This overload passes null data and an empty token to the parameter builder, because the
        // image travels as the file part.
        Map<String, RequestBody> params = ParameterUtils.getUploadSignImgParameter1(mLaunchSignParameter, bankNo, userName, null, "");

        mCurrentCall = RetrofitHelper.getInstance()
                .create(RequestService.class).uploadSignImg(params, body);
        mCurrentCall.enqueue(new Callback<UploadSignImgResult>() {
            @Override
            public void onResponse(Call<UploadSignImgResult> call, Response<UploadSignImgResult> response) {
                UploadSignImgResult body = response.body();
                // If Commons.handleTokenResult returns true, no callback fires, so the caller must
                // not wait for one in that case.
                if (!Commons.handleTokenResult(body)) {
                    if (response.isSuccessful() && body != null && "0".equals(body.getCode())) {
                        callback.onSuccess(body);
                    } else {
                        callback.onFailure(body != null ? body.getMsg() : "信息上传失败，请稍后重试");
                    }
                }

            }

            @Override
            public void onFailure(Call<UploadSignImgResult> call, Throwable t) {
                if (!call.isCanceled()) {
                    if (t instanceof SocketTimeoutException) {
                        callback.onFailure("信息上传超时，请检查网络后重试");
                    } else {
                        callback.onFailure("信息上传失败，请稍后重试");
                    }
                }

            }
        });
    }

    /**
     * 图片信息上传
     *
     * @param mLaunchSignParameter
     */
    public void uploadSignImg(String data,String token, LaunchSignParameter mLaunchSignParameter,
                              String bankNo,
                              String userName, final DataCallback callback) {

        // The content goes in through data and token inside the parameter map instead of a file
        // part.
        Map<String, RequestBody> params = ParameterUtils.getUploadSignImgParameter1(mLaunchSignParameter, bankNo, userName, data, token);
        // Calls the uploadSignImg service variant that takes only the parameter map, without a
        // MultipartBody.Part.
        mCurrentCall = RetrofitHelper.getInstance().create(RequestService.class).uploadSignImg(params);
        mCurrentCall.enqueue(new Callback<UploadSignImgResult>() {
            @Override
            public void onResponse(Call<UploadSignImgResult> call, Response<UploadSignImgResult> response) {
                UploadSignImgResult body = response.body();
                // Same handling as the file overload: a true Commons.handleTokenResult suppresses
                // every callback.
                if (!Commons.handleTokenResult(body)) {
                    if (response.isSuccessful() && body != null && "0".equals(body.getCode())) {
                        callback.onSuccess(body);
                    } else {
                        callback.onFailure(body != null ? body.getMsg() : "信息上传失败，请稍后重试");
                    }
                }
            }

            @Override
            public void onFailure(Call<UploadSignImgResult> call, Throwable t) {
                if (!call.isCanceled()) {
                    if (t instanceof SocketTimeoutException) {
                        callback.onFailure("信息上传超时，请检查网络后重试");
                    } else {
                        callback.onFailure("信息上传失败，请稍后重试");
                    }
                }

            }
        });
    }

    /**
     * 获取网点的面签规则
     */
    public void getSignRule(String bankName, final DataCallback callback) {
        //收集参数
        JSONObject obj = new JSONObject();
        // The bankName argument is sent under the key "bankCode", the same key that getSignField
        // and getQuestionList use.
        obj.put("bankCode", bankName);
        // The body is sent as the JSON text from toString, not as the JSONObject.
        mCurrentCall = RetrofitHelper.getInstance().create(RequestService.class).getSignRule(obj.toString());
        mCurrentCall.enqueue(new Callback<RuleResult>() {
            @Override
            public void onResponse(Call<RuleResult> call, Response<RuleResult> response) {
                RuleResult mRuleResult = response.body();
                if (!Commons.handleTokenResult(mRuleResult)) {
                    if (response.isSuccessful() && mRuleResult != null && "0".equals(mRuleResult.getCode())) {
                        callback.onSuccess(mRuleResult);
                    } else {
                        callback.onFailure(mRuleResult != null ? mRuleResult.getMsg() : "获取面签规则失败，请稍后重试");
                    }
                }
            }

            @Override
            public void onFailure(Call<RuleResult> call, Throwable throwable) {
                // Suppresses callbacks for a call cancelled through cancleCurrentRequeest.
                if (!call.isCanceled()) {
                    if (throwable instanceof SocketTimeoutException) {
                        callback.onFailure("获取面签规则超时，请检查网络后重试");
                    } else {
                        callback.onFailure("获取面签规则失败，请稍后重试");
                    }
                }

            }
        });
    }

    /**
     * 获取网易云认证
     *
     * @param callback
     */
    public void getNimToken(final DataCallback<NimTokenResult> callback) {
        //收集参数
        JSONObject obj = new JSONObject();
        // Sends a fixed client_type of 1 and no other parameters.
        obj.put("client_type", 1);
        mCurrentCall = RetrofitHelper.getInstance().create(RequestService.class)
                .getNimToken(obj.toString());
        mCurrentCall.enqueue(new Callback<NimTokenResult>() {
            @Override
            public void onResponse(Call<NimTokenResult> call, Response<NimTokenResult> response) {
                NimTokenResult token = response.body();
                if (!Commons.handleTokenResult(token)) {
                    // Also requires non-null data; a "0" response without data is reported as a
                    // failure carrying the server message.
                    if (response.isSuccessful() && token != null && "0".equals(token.getCode()) && token.getData() != null) {
                        callback.onSuccess(token);
                    } else {
                        callback.onFailure(token != null ? token.getMsg() : "获取认证信息失败，请稍后重试");
                    }
                }
            }

            @Override
            public void onFailure(Call<NimTokenResult> call, Throwable throwable) {
                // A cancelled token request is dropped silently rather than reported.
                if (!call.isCanceled()) {
                    if (throwable instanceof SocketTimeoutException) {
                        callback.onFailure("获取认证信息超时，请检查网络后重试");
                    } else {
                        callback.onFailure("获取认证信息失败，请稍后重试");
                    }
                }
            }
        });
    }

    /**
     * 取消当前请求
     */
    public void cancleCurrentRequeest() {
        // Only the call held in mCurrentCall is cancelled; requests it overwrote keep running, and
        // the timers keep scheduling new ones.
        if (mCurrentCall != null) {
            mCurrentCall.cancel();
        }
    }

    public void getWaitMsg(final int operatorId, final String channelId, final String signOn, final DataCallback<WaitMsgResult> callback) {
        // Stops any earlier loop first, so at most one wait-message timer runs per model.
        stopGetWaitMsg();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A fresh body and call are built on every tick because a Retrofit Call can be
                // enqueued only once.
                JSONObject obj = new JSONObject();
                obj.put("operatorId", operatorId);
                obj.put("channelId", channelId);
                obj.put("signOn", signOn);
                mCurrentCall = RetrofitHelper.getInstance()
                        .create(RequestService.class).getWaitMsg(obj);
                mCurrentCall.enqueue(new Callback<WaitMsgResult>() {
                    @Override
                    public void onResponse(Call<WaitMsgResult> call, Response<WaitMsgResult> response) {
                        WaitMsgResult body = response.body();
                        if (response.isSuccessful() && body != null && "0".equals(body.getCode())) {
                            callback.onSuccess(body);
                        } else {
                            callback.onFailure(body != null ? body.getMsg() : "视频调查发起失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<WaitMsgResult> call, Throwable t) {
                        // Unlike most stored calls, there is no isCanceled check here, so a
                        // cancelled wait-message call still reports a failure message.
                        if (t instanceof SocketTimeoutException) {
                            callback.onFailure("视频调查发起超时，请检查网络后重试");
                        } else {
                            callback.onFailure("视频调查发起失败，请稍后重试");
                        }
                    }
                });
            }
        }, 2000, 30000);
    }

    public void getCallInfo(final String signOn, final int signStatus, final DataCallback<CallinfoResult> callback) {
        // An empty signOn returns early, before stopGetCallinfo, so an already running call-info
        // loop keeps going.
        if (TextUtils.isEmpty(signOn)) return;
        // Tears down the previous timer and task so two loops never poll at once.
        stopGetCallinfo();
        mCallTimer = new Timer();
        mCallTask = new TimerTask() {
            @Override
            public void run() {
                doCallRequest(signOn, signStatus, callback);
            }
        };
        // Zero delay sends the first request at once, then every 10000 ms (0 s, 10 s, 20 s…).
        mCallTimer.schedule(mCallTask, 0, 10000);
    }

    /**
     * Public, so it can also serve as a one-off request; each call replaces mCurrentCall.
     */
    public void doCallRequest(final String signOn, int signStatus, final DataCallback<CallinfoResult> callback) {
        JSONObject obj = new JSONObject();
        obj.put("signOn", signOn);
        obj.put("signStatus", signStatus);
        mCurrentCall = RetrofitHelper.getInstance()
                .create(RequestService.class).getCallInfo(obj);
        mCurrentCall.enqueue(new Callback<CallinfoResult>() {
            @Override
            public void onResponse(Call<CallinfoResult> call, Response<CallinfoResult> response) {
                CallinfoResult body = response.body();
                // Logs once per response, so it fires about every 10 s while polling.
                Log.e("remotesign", "doCallRequest");
                if (response.isSuccessful() && body != null && "0".equals(body.getCode())) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailure(body != null ? body.getMsg() : "视频调查发起失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<CallinfoResult> call, Throwable t) {
                // Cancelled calls are skipped, so cancelling mid-poll yields no error callback.
                if (!call.isCanceled()) {
                    if (t instanceof SocketTimeoutException) {
                        callback.onFailure("视频调查发起超时，请检查网络后重试");
                    } else {
                        callback.onFailure("视频调查发起失败，请稍后重试");
                    }
                }
            }
        });
    }

    public void stopGetWaitMsg() {
        // Timer.cancel stops future runs but does not cancel a request already enqueued; calling
        // it again on a cancelled timer is harmless.
        if (timer != null) {
            try {
                timer.cancel();
            } catch (Exception e) {
            }
        }
    }

    public void stopGetCallinfo() {
        // Cancels the task before the timer and nulls both, which lets getCallInfo recreate them
        // cleanly.
        if (mCallTask != null) {
            mCallTask.cancel();
            mCallTask = null;
        }
        if (mCallTimer != null) {
            try {
                mCallTimer.cancel();
                // purge drops cancelled tasks from the timer's queue before the reference is
                // released.
                mCallTimer.purge();
                mCallTimer = null;
            } catch (Exception e) {
            }
        }

    }

    public void getSignInfo(String orderNo, String assurerno, String bankno, int userType, String clientIdCard, final DataCallback<SignInfoResult> callback) {
        JSONObject obj = new JSONObject();
        obj.put("orderNo", orderNo);
        // This key is "assurerNo" with a capital N, unlike "assurerno" in getBankList.
        obj.put("assurerNo", assurerno);
        obj.put("bankCode", bankno);
        obj.put("userType", userType);
        obj.put("clientIdCard", clientIdCard);
        // The call is not stored, so cancleCurrentRequeest cannot cancel it.
        RetrofitHelper.getInstance().create(RequestService.class)
                .getSignInfo(obj)
                .enqueue(new Callback<SignInfoResult>() {
                    @Override
                    public void onResponse(Call<SignInfoResult> call, Response<SignInfoResult> response) {
                        SignInfoResult body = response.body();
                        // A successful HTTP response with a body counts as success even when the
                        // code is not "0".
                        if (body != null && response.isSuccessful()) {
                            if ("0".equals(body.getCode())) {
                                callback.onSuccess(body);
                            } else {
                                // A non-"0" code yields onSuccess(null), so callers must treat a
                                // null result as "no order data" rather than an error.
                                callback.onSuccess(null);
                            }

                        } else {
                            // Only an HTTP failure or a missing body reaches onFailure.
                            callback.onFailure(body != null ? body.getMsg() : "获取订单信息失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Call<SignInfoResult> call, Throwable throwable) {
                        if (throwable instanceof SocketTimeoutException) {
                            callback.onFailure("获取订单信息超时，请检查网络后重试");
                        } else {
                            callback.onFailure("获取订单信息失败，请稍后再试");
                        }

                    }
                });
    }

    /**
     * 获取问题类型
     * @param bankcode
     * @param callback
     */
    public void getQuestionList(String bankcode, final DataCallback<QuestionResult> callback) {
        JSONObject obj = new JSONObject();
        obj.put("bankCode", bankcode);
        RetrofitHelper.getInstance().create(RequestService.class)
                .getQuestionList(obj)
                .enqueue(new Callback<QuestionResult>() {
                    @Override
                    public void onResponse(Call<QuestionResult> call, Response<QuestionResult> response) {
                        QuestionResult body = response.body();
                        // Same scheme as getSignInfo: a non-"0" code gives onSuccess(null), and
                        // only an HTTP failure or a null body gives onFailure.
                        if (body != null && response.isSuccessful()) {
                            if ("0".equals(body.getCode())) {
                                callback.onSuccess(body);
                            } else {
                                callback.onSuccess(null);
                            }
                        } else {
                            callback.onFailure(body != null ? body.getMsg() : "获取问题类型失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Call<QuestionResult> call, Throwable throwable) {
                        // The timeout branch still asks the user to check the network, while other
                        // throwables get the generic retry message.
                        if (throwable instanceof SocketTimeoutException) {
                            callback.onFailure("获取问题类型失败，请检查网络后重试");
                        } else {
                            callback.onFailure("获取问题类型失败，请稍后再试");
                        }
                    }
                });
    }
}
