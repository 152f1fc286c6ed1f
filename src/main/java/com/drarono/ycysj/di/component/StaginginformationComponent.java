/*
 * Builds a @FragmentScope Dagger graph for StaginginformationFragment by combining
 * StaginginformationModule with AppComponent, and inject fills the fragment's @Inject fields.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.StaginginformationModule;
import com.drarono.ycysj.mvp.contract.StaginginformationContract;
import com.drarono.ycysj.mvp.ui.fragment.StaginginformationFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StaginginformationModule.class, dependencies = AppComponent.class)
public interface StaginginformationComponent {
    /**
     * Member injection targets StaginginformationFragment only. Scoped bindings are cached for the
     * life of this component instance, not for the whole app.
     */
    void inject(StaginginformationFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StaginginformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        StaginginformationComponent build();
    }
}
