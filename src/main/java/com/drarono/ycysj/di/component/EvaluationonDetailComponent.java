/*
 * Activity-scoped Dagger component that gives EvaluationonDetailActivity its dependencies from
 * EvaluationonDetailModule plus AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.EvaluationonDetailModule;
import com.drarono.ycysj.mvp.contract.EvaluationonDetailContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.EvaluationonDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EvaluationonDetailModule.class, dependencies = AppComponent.class)
public interface EvaluationonDetailComponent {
    void inject(EvaluationonDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EvaluationonDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        EvaluationonDetailComponent build();
    }
}
