/*
 * Fetches the credit applicants of an order for a business channel and shows them as a list.
 * getData calls the model on an IO thread with one retry, shows loading on subscribe and hides it
 * when the stream ends. It then takes the "list" field from the reply JSON and parses it into
 * NewWorkCreditBean objects. Every failure path, parsing included, ends in showGetDataFailed.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.OrderCreditContract;
import com.drarono.ycysj.mvp.model.entity.NewWorkCreditBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class OrderCreditPresenter extends BasePresenter<OrderCreditContract.Model, OrderCreditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;//用于加载图片的管理类
    @Inject
    Application mApplication;//整个程序的 Context

    @Inject
    public OrderCreditPresenter(OrderCreditContract.Model model, OrderCreditContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Both arguments go to the model unchanged; each call starts its own request, and nothing here
     * cancels an earlier one still running.
     */
    public void getData(String order_id,String business_channel) {

        mModel.getApplicants(order_id,business_channel).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Hidden in doFinally so that success, failure and lifecycle disposal all
                    // clear the indicator set in doOnSubscribe.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement s) {
                        try {
                            // The payload is round-tripped through its text form into org.json so
                            // one field can be pulled out; getString throws if "list" is absent,
                            // and that lands in the catch.
                            JSONObject jsonObject = new JSONObject(s.toString());
                            String rows=jsonObject.getString("list");
                            // The TypeToken keeps the generic element type so Gson builds
                            // NewWorkCreditBean items, not maps; an empty JSON array yields an
                            // empty list for the view.
                            ArrayList<NewWorkCreditBean> bList = new Gson().fromJson(rows, new TypeToken<ArrayList<NewWorkCreditBean> >(){}.getType());
                            mRootView.showGetDataSuccess(bList);
                        }catch (Exception e){
                            e.printStackTrace();
                            mRootView.showGetDataFailed(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Only the message reaches the view; the code is not used.
                        mRootView.showGetDataFailed(msg);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showGetDataFailed(t.getMessage());
                    }
                });
    }
}
