/*
 * Activity-scoped model for second-car evaluation. Its single query passes an order id to the
 * service from RetrofitFactory and hands back that Observable unchanged, leaving subscription and
 * threading to the caller.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SecondCarEvaluationModel extends BaseModel implements SecondCarEvaluationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SecondCarEvaluationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, both injected references are cleared so the destroyed model holds
     * neither Gson nor Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The order id is forwarded as is to getsubmitedDetail on the service; the model and service
     * method names differ.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getdatadoing(String order_id) {
        return RetrofitFactory.getSearchSankoService().getsubmitedDetail(order_id);
    }
}
