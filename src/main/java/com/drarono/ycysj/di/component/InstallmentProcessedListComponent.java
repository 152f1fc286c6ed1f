/*
 * Fragment-scoped Dagger component that injects InstallmentProcessedListFragment from
 * InstallmentProcessedListModule plus the provision methods of AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.InstallmentProcessedListModule;
import com.drarono.ycysj.mvp.contract.InstallmentProcessedListContract;
import com.drarono.ycysj.mvp.ui.fragment.InstallmentProcessedListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = InstallmentProcessedListModule.class, dependencies = AppComponent.class)
public interface InstallmentProcessedListComponent {
    void inject(InstallmentProcessedListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance makes InstallmentProcessedListContract.View injectable
         * anywhere in this graph; a null argument is rejected by the generated setter.
         */
        @BindsInstance
        Builder view(InstallmentProcessedListContract.View view);

        Builder appComponent(AppComponent appComponent);

        InstallmentProcessedListComponent build();
    }
}
