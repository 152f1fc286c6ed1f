/*
 * Dagger component, scoped per fragment, that injects BuyersFragment from BuyersModule and
 * AppComponent's exposed bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.BuyersModule;
import com.drarono.ycysj.mvp.contract.BuyersContract;
import com.drarono.ycysj.mvp.ui.fragment.BuyersFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>
 * 描述：买家首页Fragment的组件接口
 */
@FragmentScope
@Component(modules = BuyersModule.class, dependencies = AppComponent.class)
public interface BuyersComponent {
    void inject(BuyersFragment fragment);

    /**
     * View and appComponent are both required before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as BuyersContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BuyersContract.View view);

        Builder appComponent(AppComponent appComponent);

        BuyersComponent build();
    }
}
