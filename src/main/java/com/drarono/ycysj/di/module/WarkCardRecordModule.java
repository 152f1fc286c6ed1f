/*
 * Binds WarkCardRecordContract.Model to WarkCardRecordModel, so injection points asking for the
 * interface receive that model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.WarkCardRecordContract;
import com.drarono.ycysj.mvp.model.WarkCardRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WarkCardRecordModule {

    @Binds
    abstract WarkCardRecordContract.Model bindWarkCardRecordModel(WarkCardRecordModel model);
}
