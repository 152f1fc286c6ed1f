/*
 * Dagger component for SecondCarEvaluationPhotoActivity in which SecondCarEvaluationPhotoModule
 * and AppComponent feed an @ActivityScope graph that inject applies to the activity.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.SecondCarEvaluationPhotoModule;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.SecondCarEvaluationPhotoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SecondCarEvaluationPhotoModule.class, dependencies = AppComponent.class)
public interface SecondCarEvaluationPhotoComponent {
    void inject(SecondCarEvaluationPhotoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SecondCarEvaluationPhotoContract.View view);

        Builder appComponent(AppComponent appComponent);

        SecondCarEvaluationPhotoComponent build();
    }
}
