/*
 * MVP contract pairing a Model of six requests with a View of success/failure callbacks. Each
 * Model call returns an Observable of ResponseResult that wraps raw JsonElement data. The View
 * receives decoded results, and each failure carries a message string.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.VendorManagerBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

public interface AddDealermanagementContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getDealerOrderId();
        Observable<ResponseResult<JsonElement>> getDealerlindex(String startProvinceId, String startCityId, String carBrandTwo);
        Observable<ResponseResult<JsonElement>> getcity(String provinceId);
        /**
         * Submission takes a RequestBody the caller has already built, so the caller decides its
         * encoding.
         */
        Observable<ResponseResult<JsonElement>> setDealerdata(RequestBody body);

        Observable<ResponseResult<JsonElement>> getDealerDetail(String id);
        Observable<ResponseResult<JsonElement>> setDealerClose(String cid);
    }

    interface View extends IView {
        void getDealerOrderIdSuccess(String orderId);
        void getDealerOrderIdFailed(String msg);

        /**
         * Receives a parsed ImageResultBean list, while getcitySuccess below receives its data as
         * an unparsed String and the detail call receives a VendorManagerBean.
         */
        void getMaterialindexSuccess(ArrayList<ImageResultBean> data);
        void getMaterialindexFailed(String msg);

        void getcitySuccess(String data);
        void getcityFailed(String msg);

        void getDealerdataDetailSuccess(VendorManagerBean data);
        void getDealerdataDetailFailed(String msg);

        void setDealerDataSuccess();
        void setDealerDataFailed(String msg);

        void setDealerCloseSuccess();
        void setDealerCloseFailed(String msg);

    }
}
