/*
 * Dagger component, scoped per activity, that injects CarCompanyChooseActivity from
 * CarCompanyChooseModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarCompanyChooseModule;
import com.drarono.ycysj.mvp.contract.CarCompanyChooseContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarCompanyChooseActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：新建单</p>
 */
@ActivityScope
@Component(modules = CarCompanyChooseModule.class, dependencies = AppComponent.class)
public interface CarCompanyChooseComponent {
    void inject(CarCompanyChooseActivity activity);

    /**
     * Supply view and appComponent before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as CarCompanyChooseContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarCompanyChooseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarCompanyChooseComponent build();
    }
}
