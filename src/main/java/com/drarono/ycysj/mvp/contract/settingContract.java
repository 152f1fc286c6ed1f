/*
 * Checks for a version update with no arguments and emits raw JSON. The view receives either a
 * VersionUpBean to act on or an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import io.reactivex.Observable;

public interface settingContract {
    interface View extends IView {
        void showError(String msg);

        void toUP(VersionUpBean versionUpBean);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getisUpVersion();
    }
}
