/*
 * Handles the login screen: local validation of phone and password, the login request, loading the
 * user profile, and the version check. Login and profile results are written to the "user"
 * SharedPreferences file: setLogin stores token and gtAlias, and getUserInfo stores the profile as
 * JSON. Each network call runs on an IO thread, shows loading on subscribe, hides it in doFinally
 * and reports on the main thread, tied to the view's lifecycle. Server failures and network errors
 * all reach the view through showMessage.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.contract.loginContract;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class loginPresenter extends BasePresenter<loginContract.Model, loginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;


    @Inject
    public loginPresenter(loginContract.Model model, loginContract.View rootView) {
        super(model, rootView);
    }

    public void localValidate(String phoneNumber, String password) {
        // The isEmpty checks come first and short-circuit, so the pattern checks never see a null
        // or empty string. Any single failing test gives the failed callback; for example, a valid
        // phone with an empty password fails.
        if (TextUtils.isEmpty(phoneNumber) || !PatternUtils.isPhoneNumber(phoneNumber) || TextUtils.isEmpty(password) || !PatternUtils.isPwdLegal(password)) {
            mRootView.showLocalValidateFailed();
            return;
        } else {
            mRootView.showLocalValidatePassed();
            return;
        }
    }

    /**
     * 登录
     */
    public void setLogin(String phoneNumbe, String password, String mypassword) {
        // Only the phone number and password are sent, and a failed request is retried once after
        // a short delay. mypassword is checked locally only after a successful response, so the
        // server may accept the login while the view is still sent to change the password.
        mModel.setLogin(phoneNumbe, password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {

                            // When the password is not complex enough, no token is stored and the
                            // view is asked to change the password instead of finishing login.
                            if (PatternUtils.iscomplex(mypassword)) {
                                // Both keys are read before anything is written. If either token
                                // or gtAlias is missing, getString throws, nothing is stored and
                                // the empty catch below swallows it. The view then gets neither
                                // success nor a message; only doFinally clears the loading state.
                                JSONObject jsonObject = new JSONObject(value.toString());
                                String tokenElement = jsonObject.getString("token");
                                String gtAlias = jsonObject.getString("gtAlias");
                                SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                                sharedPreferencesUtil.putString("token", tokenElement);
                                mRootView.showLoginSuccess();
                                // gtAlias is written after showLoginSuccess, so code that reacts
                                // to success synchronously sees the token but not yet this alias.
                                sharedPreferencesUtil.putString("gtAlias", gtAlias);
                            } else {
                                mRootView.showChangePassword();

                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * 获取登录信息
     */
    public void getUserInfo() {
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            // Gson reads the JsonElement directly, and the bean is then serialized
                            // again, so the stored "user" entry holds only the fields that
                            // UserBean maps.
                            UserBean userBean = new Gson().fromJson(value, UserBean.class);
                            SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                            sharedPreferencesUtil.putString("user", new Gson().toJson(userBean));
                            mRootView.getUserInfoSuccess();
                        } catch (Exception e) {
                            mRootView.showMessage(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * 是否是最新版本
     */
    public void isUpVersion() {
        try {
            // Unlike the other requests, this one has no retry. The surrounding try only catches
            // exceptions thrown while building and subscribing the chain; errors from the request
            // itself arrive in onError.
            mModel.isUpversion()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                        @Override
                        protected void onSuccess(JsonElement value) {
                            try {
                                VersionUpBean versionUpBean = new Gson().fromJson(value, VersionUpBean.class);
                                mRootView.isUpversionSuccess(versionUpBean);
                            } catch (Exception e) {
                                mRootView.showMessage(e.toString());
                            }
                        }

                        @Override
                        protected void onFailed(int code, String msg) {
                            mRootView.showMessage(msg);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.showMessage(t.getMessage());
                        }
                    });
        } catch (Exception ignored) {

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references means no request may start after teardown, since subscribers
        // need mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
