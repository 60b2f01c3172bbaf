/*
 * Supplies LocationFragment's dependencies by merging the bound LocationContract.View,
 * LocationModule's model binding and AppComponent.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.LocationModule;
import com.misaza.watermarkcamera.mvp.contract.LocationContract;
import com.misaza.watermarkcamera.mvp.ui.fragment.LocationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LocationModule.class)
public interface LocationComponent {

    void inject(LocationFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LocationContract.View view);

        /**
         * AppComponent is a component dependency, so only the objects it exposes through provision
         * methods are reachable in this graph.
         */
        Builder appComponent(AppComponent appComponent);

        LocationComponent build();
    }
}
