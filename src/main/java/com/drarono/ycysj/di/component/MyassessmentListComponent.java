/*
 * Activity-scoped Dagger graph for MyassessmentListActivity, built from MyassessmentListModule and
 * AppComponent's provision methods.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.MyassessmentListModule;
import com.drarono.ycysj.mvp.contract.MyassessmentListContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.MyassessmentListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyassessmentListModule.class, dependencies = AppComponent.class)
public interface MyassessmentListComponent {
    void inject(MyassessmentListActivity activity);

    /**
     * Both setters are required and chainable; build() succeeds only once the view and
     * AppComponent have been supplied, and otherwise throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyassessmentListContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyassessmentListComponent build();
    }
}
