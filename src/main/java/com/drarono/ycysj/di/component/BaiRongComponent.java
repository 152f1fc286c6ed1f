/*
 * Dagger component, scoped per activity, that injects BaiRongActivity from BaiRongModule and
 * AppComponent's exposed bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.BaiRongModule;
import com.drarono.ycysj.mvp.contract.BaiRongContract;
import com.drarono.ycysj.mvp.ui.activity.order.BaiRongActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：百融征信Activity的Component</p>
 */
@ActivityScope
@Component(modules = BaiRongModule.class, dependencies = AppComponent.class)
public interface BaiRongComponent {
    void inject(BaiRongActivity activity);

    /**
     * Supply view and appComponent before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as BaiRongContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BaiRongContract.View view);

        Builder appComponent(AppComponent appComponent);

        BaiRongComponent build();
    }
}
