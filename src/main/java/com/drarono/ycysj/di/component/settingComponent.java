/*
 * Per-activity Dagger component that injects SettingActivity with bindings from settingModule and
 * those that AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.settingModule;
import com.drarono.ycysj.mvp.contract.settingContract;
import com.drarono.ycysj.mvp.ui.activity.mine.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = settingModule.class, dependencies = AppComponent.class)
public interface settingComponent {
    void inject(SettingActivity activity);

    /**
     * Both view and appComponent must be set or build throws IllegalStateException, and each build
     * yields a separate scoped graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(settingContract.View view);

        Builder appComponent(AppComponent appComponent);

        settingComponent build();
    }
}
