/*
 * Dagger component, scoped per activity, that fills AddDealermanagementActivity's injected fields
 * from AddDealermanagementModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.AddDealermanagementModule;
import com.drarono.ycysj.mvp.contract.AddDealermanagementContract;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.AddDealermanagementActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：经销商管理添加的Component</p>
 */
@ActivityScope
@Component(modules = AddDealermanagementModule.class, dependencies = AppComponent.class)
public interface AddDealermanagementComponent {
    void inject(AddDealermanagementActivity activity);

    /**
     * Set view and appComponent before build, or Dagger's generated build throws
     * IllegalStateException. The view becomes the AddDealermanagementContract.View binding.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddDealermanagementContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddDealermanagementComponent build();
    }
}
