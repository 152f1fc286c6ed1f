/*
 * Dagger module that maps ShowAudioContract.Model to ShowAudioModel for components that include
 * this module.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ShowAudioContract;
import com.drarono.ycysj.mvp.model.ShowAudioModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShowAudioModule {

    @Binds
    abstract ShowAudioContract.Model bindShowAudioModel(ShowAudioModel model);
}
