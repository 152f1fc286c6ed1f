/*
 * Declares the single callback an observer gets, carrying one CreditBean.
 */
package com.drarono.ycysj.mvp.ui.activity.credit.myinterface;

import com.drarono.ycysj.mvp.model.entity.main.CreditBean;

public interface MyObserver {

    void update(CreditBean creditBean);
}
