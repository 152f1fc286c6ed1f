/*
 * Dagger component that injects NotClaimedCollectionFragment using NotClaimedCollectionModule and
 * AppComponent, under @FragmentScope.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.NotClaimedCollectionModule;
import com.drarono.ycysj.mvp.contract.NotClaimedCollectionContract;
import com.drarono.ycysj.mvp.ui.fragment.NotClaimedCollectionFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NotClaimedCollectionModule.class, dependencies = AppComponent.class)
public interface NotClaimedCollectionComponent {
    void inject(NotClaimedCollectionFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here is the only NotClaimedCollectionContract.View in this graph; every
         * request for that type returns this same object, and a null argument is rejected.
         */
        @BindsInstance
        Builder view(NotClaimedCollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        NotClaimedCollectionComponent build();
    }
}
