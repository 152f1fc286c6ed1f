package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * No methods yet, so the screen and model only share the base MVP hooks.
 */
public interface TongDunDetailContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
