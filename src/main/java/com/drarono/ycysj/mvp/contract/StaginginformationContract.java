/*
 * Loads data for one order number and, with a separate call that takes no arguments, a financial
 * index, and the model emits raw JSON for both. The view takes an OpenCarBean or an error message
 * for the first call and a FinancialStageBean for the second.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.FinancialStageBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;

import io.reactivex.Observable;

public interface StaginginformationContract {
    interface View extends IView {
        void setAllData(OpenCarBean allData);

        void setDataError(String msg);

        void setFinancialindexSuccess(FinancialStageBean financialStageBean);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String order_no);

        Observable<ResponseResult<JsonElement>> getFinancialindex();
    }
}
