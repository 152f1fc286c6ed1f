/*
 * Activity-scoped Dagger graph for FindPassWordActivity, made from FindPassWordModule and
 * AppComponent's exposed bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.FindPassWordModule;
import com.drarono.ycysj.mvp.contract.FindPassWordContract;
import com.drarono.ycysj.mvp.ui.activity.login.FindPassWordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FindPassWordModule.class, dependencies = AppComponent.class)
public interface FindPassWordComponent {
    void inject(FindPassWordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FindPassWordContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindPassWordComponent build();
    }
}
