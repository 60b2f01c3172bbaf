/*
 * Fragment-scoped graph for HotWatermarkFragment: set view and appComponent on the builder, call
 * build(), then inject() the fragment.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.HotWatermarkModule;
import com.misaza.watermarkcamera.mvp.contract.HotWatermarkContract;
import com.misaza.watermarkcamera.mvp.ui.fragment.HotWatermarkFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any binding marked with this scope is created once per built component, not once per app.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HotWatermarkModule.class)
public interface HotWatermarkComponent {

    void inject(HotWatermarkFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HotWatermarkContract.View view);

        Builder appComponent(AppComponent appComponent);

        HotWatermarkComponent build();
    }
}
