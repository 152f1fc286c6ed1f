/*
 * Activity-scoped MVP model for the credit contract. Each request method forwards its arguments
 * straight to the service obtained from RetrofitFactory and returns that call's Observable,
 * without using the repository manager passed to the base class. The injected Gson and Application
 * are held only so they can be released in onDestroy. Callers build each RequestBody themselves,
 * so the payload shape of submit, edit and e-sign calls is decided outside this class.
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
import com.drarono.ycysj.mvp.contract.CreditManagerContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CreditManagerModel extends BaseModel implements CreditManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreditManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ResponseResult<JsonElement>> creditDetail(String order_id) {
        // Looks up one credit record by order id; the id is forwarded without validation.
        return RetrofitFactory.getSearchSankoService().getCreditDetail(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody jsonBody) {
        return RetrofitFactory.getSearchSankoService().submitCredit(jsonBody);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditEdit(RequestBody jsonBody) {
        // An edit goes to the service's submitCreditAgain endpoint, not to submitCredit.
        return RetrofitFactory.getSearchSankoService().submitCreditAgain(jsonBody);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getnoFinancialproduct() {
        // This lookup and the one below take no arguments and differ only in which product list
        // endpoint they call.
        return RetrofitFactory.getSearchSankoService().getNoFinancialproduct();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getFinancialproduct() {
        return RetrofitFactory.getSearchSankoService().getFinancialproduct();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> eSignResubmit(RequestBody jsonBody) {
        return RetrofitFactory.getSearchSankoService().eSignResubmit(jsonBody);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> seteSignEdit(RequestBody jsonBody) {
        return RetrofitFactory.getSearchSankoService().seteSignEdit(jsonBody);
    }
}
