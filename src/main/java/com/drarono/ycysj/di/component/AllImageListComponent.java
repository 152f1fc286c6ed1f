/*
 * Dagger component, scoped per activity, that injects AllImageListActivity using
 * AllImageListModule and the bindings AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.AllImageListModule;
import com.drarono.ycysj.mvp.contract.AllImageListContract;
import com.drarono.ycysj.mvp.ui.activity.order.AllImageListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：订单照片列表Activity的组件接口</p>
 */
@ActivityScope
@Component( dependencies = AppComponent.class,modules = AllImageListModule.class)
public interface AllImageListComponent {
   void inject(AllImageListActivity activity);

    /**
     * Both view and appComponent are required before build, or Dagger's generated build throws
     * IllegalStateException. The view is bound as AllImageListContract.View.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AllImageListContract.View view);

        Builder appComponent(AppComponent appComponent);

        AllImageListComponent build();
    }
}
