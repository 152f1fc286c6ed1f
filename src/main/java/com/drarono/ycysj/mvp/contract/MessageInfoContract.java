/*
 * Declares empty View and Model roles, which leaves only the base IView and IModel methods.
 */
package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MessageInfoContract {
    interface View extends IView {


    }

    interface Model extends IModel {


    }
}
