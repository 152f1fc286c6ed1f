/*
 * Fragment-scoped Dagger graph for MessageNewsFragment, made from MessageNewsModule together with
 * AppComponent's bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.MessageNewsModule;
import com.drarono.ycysj.mvp.contract.MessageNewsContract;
import com.drarono.ycysj.mvp.ui.fragment.MessageNewsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MessageNewsModule.class, dependencies = AppComponent.class)
public interface MessageNewsComponent {
    void inject(MessageNewsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageNewsContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageNewsComponent build();
    }
}
