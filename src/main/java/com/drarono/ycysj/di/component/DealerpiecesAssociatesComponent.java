/*
 * Fragment-scoped Dagger graph for DealerpiecesAssociatesFragment, built from
 * DealerpiecesAssociatesModule and the provision methods of AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.DealerpiecesAssociatesModule;
import com.drarono.ycysj.mvp.contract.DealerpiecesAssociatesContract;
import com.drarono.ycysj.mvp.ui.fragment.DealerpiecesAssociatesFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DealerpiecesAssociatesModule.class, dependencies = AppComponent.class)
public interface DealerpiecesAssociatesComponent {
    void inject(DealerpiecesAssociatesFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DealerpiecesAssociatesContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealerpiecesAssociatesComponent build();
    }
}
