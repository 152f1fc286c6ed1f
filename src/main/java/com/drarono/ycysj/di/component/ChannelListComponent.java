/*
 * Activity-scoped Dagger component that fills ChannelListActivity's injected fields from
 * ChannelListModule plus the bindings of AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ChannelListModule;
import com.drarono.ycysj.mvp.contract.ChannelListContract;
import com.drarono.ycysj.mvp.ui.activity.ChannelListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChannelListModule.class, dependencies = AppComponent.class)
public interface ChannelListComponent {
    void inject(ChannelListActivity activity);

    /**
     * The view instance joins the graph directly, and build() throws if either view or
     * appComponent was not set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChannelListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChannelListComponent build();
    }
}
