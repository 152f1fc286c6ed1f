/*
 * Dagger component injecting JzgBackActivity with bindings from JzgBackModule and AppComponent, in
 * @ActivityScope.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.JzgBackModule;
import com.drarono.ycysj.mvp.contract.JzgBackContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.JzgBackActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = JzgBackModule.class, dependencies = AppComponent.class)
public interface JzgBackComponent {
    void inject(JzgBackActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes the JzgBackContract.View binding of this graph, and every
         * request for that type from this component returns this same instance.
         */
        @BindsInstance
        Builder view(JzgBackContract.View view);

        Builder appComponent(AppComponent appComponent);

        JzgBackComponent build();
    }
}
