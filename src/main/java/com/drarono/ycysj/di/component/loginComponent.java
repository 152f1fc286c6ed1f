/*
 * Dagger graph for LoginActivity, built from loginModule and AppComponent, where inject sets the
 * activity's @Inject fields.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.loginModule;
import com.drarono.ycysj.mvp.contract.loginContract;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = loginModule.class, dependencies = AppComponent.class)
public interface loginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(loginContract.View view);

        Builder appComponent(AppComponent appComponent);

        loginComponent build();
    }
}
