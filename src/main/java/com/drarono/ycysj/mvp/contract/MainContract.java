/*
 * Serves the main screen with two lookups: public dictionary entries of a given type, delivered as
 * a list of ConFigBean, and a version check that takes no arguments and is delivered as a
 * VersionUpBean.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 首页
 */
public interface MainContract {
    interface View extends IView {
        void getPubdictSuccess(List<ConFigBean> confs);

        void getPubdictFailed(String msg);

        void isUpversionSuccess(VersionUpBean bean);

        /**
         * Unlike the other failure callbacks here, the version check failure passes a numeric code
         * along with the message.
         */
        void isUpversionFailed(int code, String msg);
    }

    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getPubdict(String type);

        Observable<ResponseResult<JsonElement>> isUpVersion();
    }
}
