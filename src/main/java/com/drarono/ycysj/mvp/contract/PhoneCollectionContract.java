/*
 * Backs a phone collection record. The Model loads the contact list from a JSON string, loads an
 * existing record by collectionCode, saves a record from a prepared request body, and fetches
 * public dictionary entries by type. Each of these calls has its own success and error callback on
 * the View.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionPhoneBean;
import com.drarono.ycysj.mvp.model.entity.collection.ContactListBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface PhoneCollectionContract {
    interface View extends IView {
        void getcontactListsuccess(ContactListBean bean);

        void getcontactListError(String msg);

        void setCollectionPhonesuccess();

        void setCollectionPhoneError(String msg);

        /**
         * Delivers the loaded record together with a list of ConFigBean entries, so both must be
         * available before this callback runs.
         */
        void getCollectionPhonesuccess(CollectionPhoneBean bean, List<ConFigBean> beans);

        void getCollectionPhoneError(String msg);

        void getPubdictSuccess(List<ConFigBean> confs);

        void getPubdictFailed(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getcontactList(String paraJson);
        Observable<ResponseResult<JsonElement>> setCollectionPhone(RequestBody paraJson);

        Observable<ResponseResult<JsonElement>> getCollectionPhone(String collectionCode);
        Observable<ResponseResult<JsonElement>> getPubdict(String type);
    }
}
