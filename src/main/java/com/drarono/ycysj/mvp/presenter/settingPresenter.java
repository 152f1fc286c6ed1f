/*
 * Fetches app version data, decodes it and passes it to the view. isUpVersion uses the same
 * pipeline as the login presenter: an IO-thread request, one delayed retry, a loading indicator
 * shown on subscribe and hidden in doFinally, main-thread delivery and lifecycle binding. Decode
 * errors, failures and errors all reach the view as messages, and onDestroy drops the injected
 * helpers.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.settingContract;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class settingPresenter extends BasePresenter<settingContract.Model, settingContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;
	@Inject
	ImageLoader mImageLoader;
	@Inject
	Application mApplication;

	@Inject
	public settingPresenter(settingContract.Model model, settingContract.View rootView) {
		super(model, rootView);
	}

	/**
	 * The presenter makes no comparison itself; whatever VersionUpBean holds goes straight to the
	 * view's toUP.
	 */
	public void isUpVersion() {
		mModel.getisUpVersion()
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


						// Decoding happens before toUP, so a malformed response never reaches toUP
						// and shows only as e.toString() text.
						try {
							//解析值并缓存
							VersionUpBean mVersionAll = new Gson().fromJson(value, VersionUpBean.class);

							mRootView.toUP(mVersionAll);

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
						// super.onError stays ahead of the view message so the base subscriber
						// still handles the throwable.
						super.onError(t);
						mRootView.showMessage(t.getMessage());
					}
				});

	}


	/**
	 * The helpers are nulled after super.onDestroy, so isUpVersion must not be called afterwards.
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
