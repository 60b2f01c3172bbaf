/*
 * Fragment-scoped injector for MosaicFragment, built from a MosaicContract.View, the AppComponent
 * and MosaicModule.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.MosaicModule;
import com.misaza.watermarkcamera.mvp.contract.MosaicContract;
import com.misaza.watermarkcamera.mvp.ui.fragment.MosaicFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MosaicModule.class)
public interface MosaicComponent {

    /**
     * Fills the fragment's injectable fields from this graph; anything it requests must be bound
     * here or exposed by AppComponent, or compilation fails.
     */
    void inject(MosaicFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(MosaicContract.View view);

        Builder appComponent(AppComponent appComponent);

        MosaicComponent build();
    }
}
