/*
 * Dagger component for WactermarkDetailActivity: WactermarkDetailModule and AppComponent form the
 * graph, and inject populates the activity's @Inject members.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.WactermarkDetailModule;
import com.drarono.ycysj.mvp.contract.WactermarkDetailContract;
import com.drarono.ycysj.mvp.ui.activity.watermarkcamera.WactermarkDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WactermarkDetailModule.class, dependencies = AppComponent.class)
public interface WactermarkDetailComponent {
    void inject(WactermarkDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied View is bound as it is and handed to any binding in this component that
         * requests WactermarkDetailContract.View. Null is refused.
         */
        @BindsInstance
        Builder view(WactermarkDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        WactermarkDetailComponent build();
    }
}
