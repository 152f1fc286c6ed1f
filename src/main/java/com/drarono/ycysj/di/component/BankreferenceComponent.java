/*
 * Dagger component, scoped per activity, that injects BankreferenceActivity from
 * BankreferenceModule and AppComponent's exposed bindings.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.BankreferenceModule;
import com.drarono.ycysj.mvp.contract.BankreferenceContract;
import com.drarono.ycysj.mvp.ui.activity.order.BankreferenceActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：银行回复界面</p>
 */
@ActivityScope
@Component( dependencies = AppComponent.class,modules = BankreferenceModule.class)
public interface BankreferenceComponent {
    void inject(BankreferenceActivity activity);

    /**
     * Set both view and appComponent before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as BankreferenceContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BankreferenceContract.View view);

        Builder appComponent(AppComponent appComponent);

        BankreferenceComponent build();
    }
}
