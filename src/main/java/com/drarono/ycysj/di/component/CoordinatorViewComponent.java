/*
 * Fragment-scoped Dagger component that fills CoordinatorViewFragment's injected fields from
 * CoordinatorViewModule and the bindings of AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.CoordinatorViewModule;
import com.drarono.ycysj.mvp.contract.CoordinatorViewContract;
import com.drarono.ycysj.mvp.ui.fragment.CoordinatorViewFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CoordinatorViewModule.class, dependencies = AppComponent.class)
public interface CoordinatorViewComponent {
    void inject(CoordinatorViewFragment fragment);

    /**
     * The CoordinatorViewContract.View is bound as an instance, and build() throws if view or
     * appComponent was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CoordinatorViewContract.View view);

        Builder appComponent(AppComponent appComponent);

        CoordinatorViewComponent build();
    }
}
