/*
 * Fragment-scoped model that fetches paged list data by handing its arguments to the service
 * returned by RetrofitFactory and returning that service's Observable unchanged. Gson and
 * Application arrive by field injection after construction and are released in onDestroy.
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
import com.drarono.ycysj.mvp.contract.DealermanagementListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DealermanagementListModel extends BaseModel implements DealermanagementListContract.Model {
    /**
     * Package access lets the members injector in this package assign this field directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealermanagementListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, both references are dropped, so any later read of mGson or
     * mApplication gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String pageIndex, String pageSize, String status, String statusType) {

        // The service takes status first, so the arguments go out as status, pageIndex, pageSize,
        // statusType, which is not the order this method receives them in.
        return RetrofitFactory.getSearchSankoService()
                .getDealermanagementList(status,pageIndex, pageSize,statusType);
    }
}
