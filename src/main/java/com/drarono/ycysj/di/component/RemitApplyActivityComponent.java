/*
 * Assembles the Dagger graph behind RemitApplyActivityActivity: RemitApplyActivityModule supplies
 * local bindings, AppComponent supplies app-wide ones, and inject hands them to the activity.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.RemitApplyActivityModule;
import com.drarono.ycysj.mvp.contract.RemitApplyActivityContract;
import com.drarono.ycysj.mvp.ui.activity.RemitApplyActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RemitApplyActivityModule.class, dependencies = AppComponent.class)
public interface RemitApplyActivityComponent {
    void inject(RemitApplyActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View passed here is what any binding in this graph receives when it asks for
         * RemitApplyActivityContract.View.
         */
        @BindsInstance
        Builder view(RemitApplyActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        RemitApplyActivityComponent build();
    }
}
