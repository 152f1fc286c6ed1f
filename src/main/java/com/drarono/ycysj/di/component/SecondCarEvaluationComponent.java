/*
 * Provides SecondCarEvaluationActivity's dependencies by combining SecondCarEvaluationModule with
 * AppComponent, and inject sets the activity's @Inject fields from this graph.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.SecondCarEvaluationModule;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.SecondCarEvaluationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SecondCarEvaluationModule.class, dependencies = AppComponent.class)
public interface SecondCarEvaluationComponent {
    void inject(SecondCarEvaluationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the View instance directly rather than through a module, so the graph needs no
         * provider method for it. A null value is refused.
         */
        @BindsInstance
        Builder view(SecondCarEvaluationContract.View view);

        Builder appComponent(AppComponent appComponent);

        SecondCarEvaluationComponent build();
    }
}
