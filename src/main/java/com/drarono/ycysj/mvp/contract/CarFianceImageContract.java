/*
 * Declares Model and View interfaces with no members beyond IModel and IView.
 */
package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CarFianceImageContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
