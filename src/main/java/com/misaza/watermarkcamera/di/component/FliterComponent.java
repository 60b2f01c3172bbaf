/*
 * Fragment-scoped component for FliterFragment that combines FliterModule with the objects
 * AppComponent exposes.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.FliterModule;
import com.misaza.watermarkcamera.mvp.contract.FliterContract;
import com.misaza.watermarkcamera.mvp.ui.fragment.FliterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FliterModule.class)
public interface FliterComponent {

    void inject(FliterFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the passed FliterContract.View into the graph; build() requires it along with
         * appComponent.
         */
        @BindsInstance
        Builder view(FliterContract.View view);

        Builder appComponent(AppComponent appComponent);

        FliterComponent build();
    }
}
