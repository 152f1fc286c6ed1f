/*
 * Dagger component injecting MessageInfoActivity, using MessageInfoModule and AppComponent's
 * provision methods under @ActivityScope.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.MessageInfoModule;
import com.drarono.ycysj.mvp.contract.MessageInfoContract;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageInfoModule.class, dependencies = AppComponent.class)
public interface MessageInfoComponent {
    void inject(MessageInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageInfoComponent build();
    }
}
