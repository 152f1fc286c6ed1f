/*
 * Builds the per-activity graph for QrcodeActivity from QrcodeModule plus AppComponent and injects
 * the activity's @Inject fields.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.QrcodeModule;
import com.drarono.ycysj.mvp.contract.QrcodeContract;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.QrcodeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QrcodeModule.class, dependencies = AppComponent.class)
public interface QrcodeComponent {
    void inject(QrcodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QrcodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        QrcodeComponent build();
    }
}
