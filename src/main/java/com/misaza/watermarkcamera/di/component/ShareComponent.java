/*
 * Builds ShareFragment's fragment-scoped graph, binding the given ShareContract.View and pulling
 * shared objects from AppComponent.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.ShareModule;
import com.misaza.watermarkcamera.mvp.contract.ShareContract;
import com.misaza.watermarkcamera.mvp.ui.fragment.ShareFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShareModule.class)
public interface ShareComponent {

    void inject(ShareFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view becomes available to any constructor or provider in the graph that asks for
         * ShareContract.View.
         */
        @BindsInstance
        Builder view(ShareContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShareComponent build();
    }
}
