/*
 * Maps TheDoorCollectionContract.Model to TheDoorCollectionModel for Dagger; the model class needs
 * its own binding, such as an injectable constructor.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.TheDoorCollectionContract;
import com.drarono.ycysj.mvp.model.TheDoorCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TheDoorCollectionModule {

    @Binds
    abstract TheDoorCollectionContract.Model bindTheDoorCollectionModel(TheDoorCollectionModel model);
}
