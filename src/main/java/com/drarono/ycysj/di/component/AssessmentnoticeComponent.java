/*
 * Dagger component, scoped per activity, that injects AssessmentnoticeActivity from
 * AssessmentnoticeModule plus the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.AssessmentnoticeModule;
import com.drarono.ycysj.mvp.contract.AssessmentnoticeContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.AssessmentnoticeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：评估报告</p>
 */
@ActivityScope
@Component( dependencies = AppComponent.class,modules = AssessmentnoticeModule.class)
public interface AssessmentnoticeComponent {
    void inject(AssessmentnoticeActivity activity);

    /**
     * Call view and appComponent before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as AssessmentnoticeContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AssessmentnoticeContract.View view);

        Builder appComponent(AppComponent appComponent);

        AssessmentnoticeComponent build();
    }
}
