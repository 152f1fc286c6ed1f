/*
 * Dagger component, scoped per fragment, that injects AssociatesFragment from AssociatesModule and
 * AppComponent's exposed bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.AssociatesModule;
import com.drarono.ycysj.mvp.contract.AssociatesContract;
import com.drarono.ycysj.mvp.ui.fragment.AssociatesFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：加盟首页Fragment</p>
 */
@FragmentScope
@Component(modules = AssociatesModule.class, dependencies = AppComponent.class)
public interface AssociatesComponent {
    void inject(AssociatesFragment fragment);

    /**
     * Both view and appComponent must be supplied before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as AssociatesContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AssociatesContract.View view);

        Builder appComponent(AppComponent appComponent);

        AssociatesComponent build();
    }
}
