/*
 * Activity-scoped Dagger component for MainActivity, combining MainModule with the bindings
 * AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.MainModule;
import com.drarono.ycysj.mvp.contract.MainContract;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Creates the component once both builder inputs are present; it throws
         * IllegalStateException when the view or AppComponent was not set.
         */
        MainComponent build();
    }
}
