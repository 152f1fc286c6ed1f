/*
 * Dagger component, scoped per activity, that injects CarLoanCalculatorActivity from
 * CarLoanCalculatorModule and AppComponent's exposed bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarLoanCalculatorModule;
import com.drarono.ycysj.mvp.contract.CarLoanCalculatorContract;
import com.drarono.ycysj.mvp.ui.activity.CarLoanCalculatorActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>
 * 描述：贷款计算器
 */
@ActivityScope
@Component(modules = CarLoanCalculatorModule.class, dependencies = AppComponent.class)
public interface CarLoanCalculatorComponent {
    void inject(CarLoanCalculatorActivity activity);

    /**
     * Supply view and appComponent before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as CarLoanCalculatorContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarLoanCalculatorContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarLoanCalculatorComponent build();
    }
}
