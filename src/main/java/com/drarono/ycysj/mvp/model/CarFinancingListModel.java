/*
 * Fragment-scoped model for the financing list. Its one query forwards paging, search and type
 * values to the service from RetrofitFactory and returns the resulting Observable of JSON. Gson
 * and Application are set by field injection and nulled in onDestroy.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.CarFinancingListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CarFinancingListModel extends BaseModel implements CarFinancingListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarFinancingListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All four values stay strings and are passed in the order page, size, keyword, order_type.
     * None is checked or converted here, so an empty keyword is sent exactly as given.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String page, String size, String keyword, String order_type) {
        return RetrofitFactory.getSearchSankoService().getFinanceList(page, size, keyword, order_type);
    }
}
