/*
 * Activity-scoped Dagger component that fills CreditListReturnActivity's injected fields from
 * CreditListReturnModule plus the bindings exposed by AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CreditListReturnModule;
import com.drarono.ycysj.mvp.contract.CreditListReturnContract;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditListReturnActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CreditListReturnModule.class, dependencies = AppComponent.class)
public interface CreditListReturnComponent {
    void inject(CreditListReturnActivity activity);

    /**
     * The CreditListReturnContract.View is bound straight into the graph, and build() throws
     * unless view and appComponent were both supplied.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CreditListReturnContract.View view);

        Builder appComponent(AppComponent appComponent);

        CreditListReturnComponent build();
    }
}
