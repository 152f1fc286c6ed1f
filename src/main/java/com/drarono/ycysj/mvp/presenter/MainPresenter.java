/*
 * Fetches shared lookup dictionaries and checks for an app update for the main activity.
 * getPubdict asks the model for one fixed, comma-separated set of dictionary keys and maps the
 * reply to a list of ConFigBean. isUpVersion maps its reply to a VersionUpBean. Both show a
 * loading view on subscribe, hide it on finish, deliver on the main thread and are disposed with
 * the view's lifecycle. Only getPubdict retries once after an error.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.MainContract;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * There is no onDestroy override here, so the injected fields stay set for the whole life of the
 * presenter.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }
    public void conversationToken(){

    }
    /**
     * All dictionary names travel as one string in a single argument; adding one means appending
     * its key, and the reply must still parse as an array of ConFigBean.
     */
    public void getPubdict( ){
        try {


            // retryWhen sits above doOnSubscribe, so a retry resubscribes only to the request and
            // the loading view is shown once per call.
            mModel.getPubdict("relationship,user_relationship,banklist,car_type,car_type_picc,edulvl_picc,mrtlstat_picc,job_picc,modelcode_picc,no_agency_occptn_picc,agency_occptn_picc,living_status_picc,estate_type_picc,estate_property_picc,job_type_picc,is_together_picc,relationship_picc,gps_vendor,rongzi_product")
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                        @Override
                        protected void onSuccess(JsonElement data) {
                            try {
                                // The whole reply must be a JSON array. An object, or a field
                                // whose type does not match, makes Gson throw, and the exception
                                // message goes to getPubdictFailed.
                                ArrayList<ConFigBean> users= new Gson().fromJson(data.toString(),new TypeToken<ArrayList<ConFigBean>>(){}.getType());
                                mRootView.getPubdictSuccess(users);
                            }catch (Exception e){
                                mRootView.getPubdictFailed(e.getMessage());
                            }

                        }

                        @Override
                        protected void onFailed(int errorCode, String errorMsg) {
                            // The error code is discarded and only the message reaches the view.
                            mRootView.getPubdictFailed(errorMsg);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.getPubdictFailed(t.getMessage());
                        }
                    });
        }catch (Exception e){

        }
    }

    /**
     * With no retryWhen, one failed check goes straight to onError. Every outcome other than
     * success reaches the view only as a shown message.
     */
    public void isUpVersion() {
        mModel.isUpVersion()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        try {
                            // Gson maps the JsonElement directly without writing it to text; a
                            // parse exception is shown through its toString, which includes the
                            // exception's class name.
                            VersionUpBean versionUpBean = new Gson().fromJson(data,VersionUpBean.class);
                            mRootView.isUpversionSuccess(versionUpBean);
                        }catch (Exception e){
                            mRootView.showMessage(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int errorCode, String errorMsg) {
                        mRootView.showMessage(errorMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
}
