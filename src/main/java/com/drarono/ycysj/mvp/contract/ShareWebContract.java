/*
 * Fetches share data for a given URL as raw JSON and hands the view either a parsed ShareWebBean
 * or an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.ShareWebBean;

import io.reactivex.Observable;

public interface ShareWebContract {
    interface View extends IView {
        void setAllData(ShareWebBean allData);

        void setDataError(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getShareData(String url);
    }
}
