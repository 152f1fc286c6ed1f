/*
 * Wires ElectronicContractListActivity: ElectronicContractListModule and AppComponent's provision
 * methods feed an @ActivityScope graph, and inject() writes the results into the activity.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ElectronicContractListModule;
import com.drarono.ycysj.mvp.contract.ElectronicContractListContract;
import com.drarono.ycysj.mvp.ui.activity.ElectronicContractListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElectronicContractListModule.class, dependencies = AppComponent.class)
public interface ElectronicContractListComponent {
    void inject(ElectronicContractListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ElectronicContractListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Produces the generated component; only objects reachable from the module, the bound view
         * or AppComponent's exposed methods can be injected from it.
         */
        ElectronicContractListComponent build();
    }
}
