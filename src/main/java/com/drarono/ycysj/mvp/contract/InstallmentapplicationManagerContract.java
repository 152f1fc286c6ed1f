/*
 * Declares empty View and Model roles, so only the base IView and IModel methods apply.
 */
package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 申请分期
 */
public interface InstallmentapplicationManagerContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
