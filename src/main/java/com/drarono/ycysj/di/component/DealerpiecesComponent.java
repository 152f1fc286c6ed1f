/*
 * Activity-scoped Dagger component that injects DealerpiecesActivity using DealerpiecesModule
 * together with bindings taken from AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.DealerpiecesModule;
import com.drarono.ycysj.mvp.contract.DealerpiecesContract;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DealerpiecesModule.class, dependencies = AppComponent.class)
public interface DealerpiecesComponent {
    void inject(DealerpiecesActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance into the graph; passing null makes Dagger's generated
         * setter throw, since the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(DealerpiecesContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealerpiecesComponent build();
    }
}
