/*
 * Runs a phone-number and SMS-code login flow. It checks input locally, then makes three requests
 * through the model and reports each result to the view. All three requests use the same Rx
 * pipeline: work on an IO thread, one delayed retry, a loading indicator shown on subscribe and
 * hidden in doFinally, results delivered on the main thread, and the subscription bound to the
 * view's lifecycle. A successful login stores the returned token, and a successful user-info call
 * caches the user as JSON, both in the "user" preferences file.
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
import com.drarono.ycysj.mvp.contract.quickloginContract;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class quickloginPresenter extends BasePresenter<quickloginContract.Model, quickloginContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;
	@Inject
	ImageLoader mImageLoader;
	@Inject
	Application mApplication;

	@Inject
	public quickloginPresenter(quickloginContract.Model model, quickloginContract.View rootView) {
		super(model, rootView);
	}

	/**
	 * Passes only when the phone matches PatternUtils.isPhoneNumber and the code is both non-empty
	 * and legal. The emptiness check short-circuits, so a null or empty code fails without
	 * reaching isSmsCodeLegal.
	 */
	public void localValidate(String phoneNumber, String smsCode) {

		if (PatternUtils.isPhoneNumber(phoneNumber) && !TextUtils.isEmpty(smsCode) && PatternUtils.isSmsCodeLegal(smsCode)) {
			mRootView.showLocalValidatePassed();
		} else {
			mRootView.showLocalValidateFailed();
		}

	}


	/**
	 * Uses the same phone rule as localValidate, but tests for null or empty first. It tells the
	 * view the outcome and also returns it as true or false.
	 */
	public boolean validatePhoneNumber(String phoneNumber) {
		if (!TextUtils.isEmpty(phoneNumber) && PatternUtils.isPhoneNumber(phoneNumber)) {
			mRootView.showValidatePhoneNumberPassed();
			return true;
		} else {
			mRootView.showValidatePhoneNumberFailed();
			return false;
		}
	}

	/**
	 * Requests an SMS code for the number; type is handed to the model unchanged.
	 */
	public void getSmsCode(String phoneNumber, String type) {
		// The first subscribeOn sends the request to an IO thread. The second makes the
		// subscription, and so doOnSubscribe's showLoading, run on the main thread.
		// RetryWithDelay(1, 1) resubscribes once after a pause, and doFinally hides the loading
		// view on success, error or disposal alike.
		mModel.getSmsCode(phoneNumber, type)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 1))
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {


					// The response body is not read; any success only tells the view that the code
					// was sent.
					@Override
					protected void onSuccess(JsonElement value) {

						//成功返回的值
						mRootView.showGetSmsCodeSuccess();


					}

					@Override
					protected void onFailed(int code, String msg) {

						mRootView.showGetSmsCodeFailed(msg);
					}

					@Override
					public void onError(Throwable t) {
						// super.onError runs first so the base subscriber keeps its own handling.
						// The view then gets the throwable's message, which Throwable allows to be
						// null.
						super.onError(t);//强制
						mRootView.showGetSmsCodeFailed(t.getMessage());

					}
				});

	}

	/**
	 * Sends the phone number and SMS code. A successful body is read as a JSON object holding a
	 * "token" string.
	 */
	public void quickLogin(String phoneNumber, String smsCode) {
		mModel.setQuickLogin(phoneNumber, smsCode)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 1))
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {

					@Override
					protected void onSuccess(JsonElement value) {


						try {//TODO try容易bug掩盖
							// The Gson element is turned back into text so org.json can parse it.
							// getString throws if the "token" key is missing, which skips the
							// write below.
							JSONObject jsonObject = new JSONObject(value.toString());
							String tokenElement = jsonObject.getString("token");
							// The token goes under key "token" in the preferences file named
							// "user", the same file getUserInfo writes the cached user into.
							SharedPreferencesUtil mSpUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
							mSpUtil.putString("token", tokenElement);

						} catch (Exception e) {
						}
						// Reached after the try block in every case, including when parsing or
						// storing the token threw.
						mRootView.showQuickLoginSuccess();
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
	 * Fetches the user profile and caches it under key "user" in the "user" preferences file.
	 */
	public void getUserInfo() {
		mModel.getUserInfo()
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 1))
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {

					@Override
					protected void onSuccess(JsonElement value) {


						// The element is decoded into UserBean and re-encoded with Gson, so the
						// stored JSON carries UserBean's fields rather than the raw body.
						// getUserInfoSuccess is called only after the write; any decode or store
						// exception goes to showMessage instead.
						try {
							//解析值并缓存
							UserBean mUser = new Gson().fromJson(value, UserBean.class);
							//去缓存
							SharedPreferencesUtil mSpUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
							mSpUtil.putString("user", new Gson().toJson(mUser));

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
	 * super.onDestroy runs first, then the injected references are cleared. A request started
	 * after this would hand a null mErrorHandler to the subscriber.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mErrorHandler = null;
		mAppManager = null;
		mImageLoader = null;
		mApplication = null;
	}
}
