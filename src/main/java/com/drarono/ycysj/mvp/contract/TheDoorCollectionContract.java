/*
 * Supports a door-collection record tied to an application id. The model reads dictionary entries
 * by type, reads the existing record, reads a contact list and saves a request body, and each call
 * emits raw JSON. Each of these four operations has a matching success callback and error callback
 * on the view.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.ContactListBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface TheDoorCollectionContract {
    interface View extends IView {
        void getPubdictSuccess(List<ConFigBean> businesstypecar);

        void getPubdictFailed(String msg);

        void getCollectionTheDoorsuccess(CollectionTheDoorBean collectionTheDoorBean);

        void getCollectionTheDoorError(String msg);

        /**
         * Takes no argument, so the view learns only that the save succeeded and receives no
         * returned content.
         */
        void setCollectionTheDoorsuccess();

        void setCollectionTheDoorError(String msg);

        void getcontactListsuccess(ContactListBean data);

        void getcontactListError(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getPubdict(String type);

        Observable<ResponseResult<JsonElement>> getCollectionTheDoor(String applyId);

        Observable<ResponseResult<JsonElement>> setCollectionTheDoor(RequestBody body);

        Observable<ResponseResult<JsonElement>> getcontactList(String applyId);

    }
}
