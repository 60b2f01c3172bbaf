/*
 * Builds the fragment-scoped graph for BrushFragment. The caller passes a
 * BrushAndMosaicContract.View and the app-wide AppComponent, then build() returns a component
 * whose inject() fills the fragment's fields.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.BrushAndMosaicModule;
import com.misaza.watermarkcamera.mvp.contract.BrushAndMosaicContract;
import com.misaza.watermarkcamera.mvp.ui.fragment.BrushFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BrushAndMosaicModule.class)
public interface BrushAndMosaicComponent {

    void inject(BrushFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view given here becomes injectable, so every binding needing
         * BrushAndMosaicContract.View receives this exact instance.
         */
        @BindsInstance
        Builder view(BrushAndMosaicContract.View view);

        Builder appComponent(AppComponent appComponent);

        BrushAndMosaicComponent build();
    }
}
