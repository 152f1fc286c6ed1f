/*
 * Aliases AssociatesContract.Model to AssociatesModel. Dagger must be able to create
 * AssociatesModel itself, for example through an @Inject constructor.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.AssociatesContract;
import com.drarono.ycysj.mvp.model.AssociatesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AssociatesModule {

    @Binds
    abstract AssociatesContract.Model bindAssociatesModel(AssociatesModel model);
}
