/*
 * Backs the personal page. The Model loads user info and merchant info, updates the head image
 * from a key, and sets the merchant id, and each call answers with a raw JSON response. The View
 * has success and failure pairs for user info, merchant info and setting the merchant id. It also
 * has two upload result pairs: one whose success gets a url and one whose success gets an image
 * string.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.MerchanBean;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;

import io.reactivex.Observable;

public interface MyContract {
    interface View extends IView {


        void getUserInfoSuccess(UserBean bean);
        void getMerchantSuccess(MerchanBean bean);
        void getMerchantFailed(String msg);
        void getUserInfoFailed(String msg);

        void upSuccess(String url);
        void upFailed(String msg);

        /**
         * The success callback receives both merchantCode and merchantId, although the Model call
         * sends only the merchantId.
         */
        void setMerchantIdSuccess(String merchantCode,String merchantId);
        void setMerchantIdFailed(String msg);

        void upImageSuccess(String image);
        void upImageFailed(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getUserInfo();
        Observable<ResponseResult<JsonElement>> getMerchant();
        Observable<ResponseResult<JsonElement>> upHeadImage(String kye);
        Observable<ResponseResult<JsonElement>> setMerchantId(String merchantId);
    }
}
