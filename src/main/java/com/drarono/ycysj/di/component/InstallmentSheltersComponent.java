/*
 * Dagger component for InstallmentSheltersListFragment, built on InstallmentSheltersModule and
 * AppComponent under @FragmentScope.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.InstallmentSheltersModule;
import com.drarono.ycysj.mvp.contract.InstallmentSheltersContract;
import com.drarono.ycysj.mvp.ui.fragment.InstallmentSheltersListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = InstallmentSheltersModule.class, dependencies = AppComponent.class)
public interface InstallmentSheltersComponent {
    /**
     * The injected type is InstallmentSheltersListFragment, while the module and contract carry
     * the InstallmentShelters name; the generated injector targets this declared type.
     */
    void inject(InstallmentSheltersListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InstallmentSheltersContract.View view);

        Builder appComponent(AppComponent appComponent);

        InstallmentSheltersComponent build();
    }
}
