/*
 * Dagger wiring for ShowAudioActivity: ShowAudioModule plus AppComponent form the graph, and
 * inject populates the activity's @Inject members.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ShowAudioModule;
import com.drarono.ycysj.mvp.contract.ShowAudioContract;
import com.drarono.ycysj.mvp.ui.activity.ShowAudioActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShowAudioModule.class, dependencies = AppComponent.class)
public interface ShowAudioComponent {
    void inject(ShowAudioActivity activity);

    /**
     * build throws IllegalStateException unless view and appComponent were both set on this
     * builder first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShowAudioContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShowAudioComponent build();
    }
}
