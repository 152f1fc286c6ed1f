/*
 * Fragment-scoped Dagger component that fills ClaimedCollectionFragment's injected fields from
 * ClaimedCollectionModule plus the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.ClaimedCollectionModule;
import com.drarono.ycysj.mvp.contract.ClaimedCollectionContract;
import com.drarono.ycysj.mvp.ui.fragment.ClaimedCollectionFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ClaimedCollectionModule.class, dependencies = AppComponent.class)
public interface ClaimedCollectionComponent {
    void inject(ClaimedCollectionFragment fragment);

    /**
     * The ClaimedCollectionContract.View is bound straight into the graph, and build() throws
     * unless view and appComponent were both set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClaimedCollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClaimedCollectionComponent build();
    }
}
