/*
 * Supplies DealerpiecesBuyCarFragment with its dependencies by combining DealerpiecesBuyCarModule
 * with what AppComponent exposes, under @FragmentScope.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.DealerpiecesBuyCarModule;
import com.drarono.ycysj.mvp.contract.DealerpiecesBuyCarContract;
import com.drarono.ycysj.mvp.ui.fragment.DealerpiecesBuyCarFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DealerpiecesBuyCarModule.class, dependencies = AppComponent.class)
public interface DealerpiecesBuyCarComponent {
    void inject(DealerpiecesBuyCarFragment fragment);

    /**
     * Call view(...) and appComponent(...), then build(); both setters return the same builder, so
     * they can be chained in either order.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DealerpiecesBuyCarContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealerpiecesBuyCarComponent build();
    }
}
