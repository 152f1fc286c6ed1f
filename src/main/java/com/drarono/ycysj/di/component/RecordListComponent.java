/*
 * Dagger component that gives RecordListActivity its dependencies, drawn from RecordListModule and
 * AppComponent, under @ActivityScope.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.RecordListModule;
import com.drarono.ycysj.mvp.contract.RecordListContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.RecordListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RecordListModule.class, dependencies = AppComponent.class)
public interface RecordListComponent {
    /**
     * Performs member injection on RecordListActivity only; call it after build and before the
     * injected fields are first read.
     */
    void inject(RecordListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RecordListContract.View view);

        Builder appComponent(AppComponent appComponent);

        RecordListComponent build();
    }
}
