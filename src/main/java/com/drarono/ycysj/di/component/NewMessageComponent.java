/*
 * Fragment-scoped Dagger component for NewMessageFragment, combining NewMessageModule with the
 * bindings of AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.NewMessageModule;
import com.drarono.ycysj.mvp.contract.NewMessageContract;
import com.drarono.ycysj.mvp.ui.fragment.NewMessageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewMessageModule.class, dependencies = AppComponent.class)
public interface NewMessageComponent {
    void inject(NewMessageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMessageComponent build();
    }
}
