/*
 * Builds a fragment-scoped Dagger graph from DealermanagementListModule plus the bindings
 * AppComponent exposes, then injects it into DealermanagementListFragment through inject().
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.DealermanagementListModule;
import com.drarono.ycysj.mvp.contract.DealermanagementListContract;
import com.drarono.ycysj.mvp.ui.fragment.DealermanagementListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DealermanagementListModule.class, dependencies = AppComponent.class)
public interface DealermanagementListComponent {
    void inject(DealermanagementListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DealermanagementListContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealermanagementListComponent build();
    }
}
