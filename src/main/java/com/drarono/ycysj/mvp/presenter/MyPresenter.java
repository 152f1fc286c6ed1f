/*
 * Runs a view's server work: uploading an image file through OSSHelper, passing an image value to
 * the model's upHeadImage, loading the user record, switching the current merchant, and loading
 * merchant details. Each model request uses the same Rx chain: the call runs on the io scheduler,
 * the loading indicator is shown on subscribe and hidden in doFinally, results arrive on the main
 * thread, and MyErrorHandleSubscriber routes them to success, failure or error hooks that call the
 * view. getUserInfo and setMerchantId also write to the preferences store named user before
 * telling the view. uploadImg works through OSSHelper's callback instead of the model.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.contract.MyContract;
import com.drarono.ycysj.mvp.model.entity.MerchanBean;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

/**
 * Scoped with FragmentScope, so the Dagger component for one fragment shares a single instance of
 * this presenter.
 */
@FragmentScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    /**
     * Filled by Dagger field injection after construction; onDestroy sets all four to null, and
     * the request methods pass mErrorHandler to their subscribers, so a request started after
     * destroy would get a null handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    /**
     * Dagger calls this with the contract's model and view; the base class keeps them as mModel
     * and mRootView, which every method below uses.
     */
    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
        super(model, rootView);
    }

    //上传图片
    public void uploadImg(File file, Context context) {
        // The object key starts with a random UUID, dashes removed, hashed by
        // StringUtil.StringMD5, so the key does not depend on the file name.
        String objectKey = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
        // The extension is everything from the last dot in the absolute path, e.g.
        // /sdcard/pic/a.png adds .png; a path with no dot gets the current millisecond time and
        // .jpeg instead.
        if (file.getAbsolutePath().lastIndexOf(".") != -1) {
            objectKey = objectKey + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        } else {
            objectKey = objectKey + System.currentTimeMillis() + ".jpeg";
        }
        // The indicator is shown before the upload starts; each of the three terminal callbacks
        // below hides it, while onProgress leaves it alone.
        mRootView.showLoading();
        // The first argument is UrlManager's image URL; only onSuccess hands a string back, and it
        // goes to the view through upSuccess without calling upimage here.
        OSSHelper.getInstance(context).uploadFile(UrlManager.getInstance().getImageUrl(), objectKey, file, new OSSHelper.Callback() {
            @Override
            public void onProgress(long current, long max) {

            }

            @Override
            public void onSuccess(String url) {
                mRootView.hideLoading();
                mRootView.upSuccess(url);
            }

            @Override
            public void onFailure() {
                mRootView.hideLoading();
                mRootView.upImageFailed("上传失败");
            }

            // A cancelled upload is reported to the view exactly like a failure, with the same
            // message.
            @Override
            public void onCancel() {
                mRootView.hideLoading();
                mRootView.upImageFailed("上传失败");
            }
        });
    }


    //上传头像
    public void upimage(final String image) {
        // The second subscribeOn moves subscription, and so the doOnSubscribe that shows the
        // indicator, onto the main thread, while the first, nearer the source, still runs the
        // request on io; RetryWithDelay(1, 1) resubscribes once after one second on error, and
        // bindToLifecycle disposes the chain when the view's lifecycle ends, with doFinally hiding
        // the indicator on completion, error or disposal.
        mModel.upHeadImage(image).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1)).
                doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // The view gets back the same image value that was sent; the response body
                        // is ignored.
                        mRootView.upImageSuccess(image);

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.upImageFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base subscriber handles the throwable, the view gets its
                        // message as an upload failure.
                        super.onError(t);
                        mRootView.upImageFailed(t.getMessage());
                    }
                });
    }

    /*获取用户信息*/
    public void getUserInfo() {
        // Same threading, retry and lifecycle chain as upimage.
        mModel.getUserInfo().subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1)).
                doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement baseObjEntity) {
                        try {
                            // The response is mapped to UserBean and written back as JSON under
                            // key user before the view is told, so anything reading the store
                            // afterwards sees this record; a mapping or storage exception skips
                            // both and shows e.toString() instead.
                            UserBean user = new Gson().fromJson(baseObjEntity, UserBean.class);
                            SharedPreferencesUtil shared = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                            shared.putString("user", new Gson().toJson(user));
                            mRootView.getUserInfoSuccess(user);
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
     * merchantId and merchantname come from the caller and are stored as given once the server
     * accepts the switch; the response only supplies the new token.
     */
    public void setMerchantId(String merchantId, String merchantname) {
        mModel.setMerchantId(merchantId).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1)).
                doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement baseObjEntity) {
                        try {
                            JSONObject jsonObject = new JSONObject(baseObjEntity.toString());
                            String token = jsonObject.getString("token");
                            // the response must carry gtAlias, otherwise this throws
                            jsonObject.getString("gtAlias");
                            // Both reads above come before any write, so a missing token or
                            // gtAlias leaves the stored token, merchantId and merchantname
                            // unchanged and goes to setMerchantIdFailed.
                            SharedPreferencesUtil shared = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                            shared.putString("token", token);
                            shared.putString("merchantId", merchantId);
                            shared.putString("merchantname", merchantname);
                            mRootView.setMerchantIdSuccess(merchantId,merchantname);
                        } catch (Exception e) {
                            mRootView.setMerchantIdFailed(e.toString());
                        }

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setMerchantIdFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setMerchantIdFailed(t.getMessage());
                    }
                });
    }

    /*获取商户信息*/
    public void getMerchant() {
        mModel.getMerchant().subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1)).
                doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement baseObjEntity) {
                        try {
                            // Unlike getUserInfo, the merchant record is only passed to the view,
                            // not stored.
                            MerchanBean merchan = new Gson().fromJson(baseObjEntity, MerchanBean.class);
                            mRootView.getMerchantSuccess(merchan);
                        } catch (Exception e) {
                            mRootView.getMerchantFailed(e.toString());
                        }

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getMerchantFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getMerchantFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are dropped after the base class's own onDestroy runs.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
