/*
 * Fragment-scoped Dagger component for MyFragment, joining MyModule's bindings with those
 * AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.MyModule;
import com.drarono.ycysj.mvp.contract.MyContract;
import com.drarono.ycysj.mvp.ui.fragment.MyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyModule.class, dependencies = AppComponent.class)
public interface MyComponent {
    void inject(MyFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyComponent build();
    }
}
