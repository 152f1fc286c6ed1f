/*
 * Fragment-scoped Dagger component that supplies WorkBenchFragment with bindings from
 * WorkBenchModule and AppComponent through inject.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.WorkBenchModule;
import com.drarono.ycysj.mvp.contract.WorkBenchContract;
import com.drarono.ycysj.mvp.ui.fragment.WorkBenchFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WorkBenchModule.class, dependencies = AppComponent.class)
public interface WorkBenchComponent {
    void inject(WorkBenchFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WorkBenchContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkBenchComponent build();
    }
}
