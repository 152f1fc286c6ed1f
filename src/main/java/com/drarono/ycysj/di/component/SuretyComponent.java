/*
 * Fragment-scoped Dagger component that supplies SuretyFragment with bindings from SuretyModule
 * and AppComponent through inject.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.SuretyModule;
import com.drarono.ycysj.mvp.contract.SuretyContract;
import com.drarono.ycysj.mvp.ui.fragment.SuretyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SuretyModule.class, dependencies = AppComponent.class)
public interface SuretyComponent {
    void inject(SuretyFragment fragment);

    /**
     * Both setters are mandatory: the View is bound as an instance, and build throws
     * IllegalStateException if either one is absent.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SuretyContract.View view);

        Builder appComponent(AppComponent appComponent);

        SuretyComponent build();
    }
}
