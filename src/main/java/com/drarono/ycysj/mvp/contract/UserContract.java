/*
 * Loads users as raw JSON with no arguments. The view exposes load-more start and end hooks, plus
 * its hosting Activity and an RxPermissions instance for permission requests.
 */
package com.drarono.ycysj.mvp.contract;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

public interface UserContract {
    interface View extends IView {
        void startLoadMore();

        void endLoadMore();

        Activity getActivity();

        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getUsers();
    }
}
