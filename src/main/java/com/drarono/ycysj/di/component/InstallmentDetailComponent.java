/*
 * Provides InstallmentDetailActivity with its dependencies through an @ActivityScope graph built
 * from InstallmentDetailModule and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.InstallmentDetailModule;
import com.drarono.ycysj.mvp.contract.InstallmentDetailContract;
import com.drarono.ycysj.mvp.ui.activity.installmentapplication.InstallmentDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings live as long as this component instance, so building a second component for the
 * same activity would create second copies of them.
 */
@ActivityScope
@Component(modules = InstallmentDetailModule.class, dependencies = AppComponent.class)
public interface InstallmentDetailComponent {
    void inject(InstallmentDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InstallmentDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        InstallmentDetailComponent build();
    }
}
