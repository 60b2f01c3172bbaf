/*
 * Injects SplashActivity from an activity-scoped graph that joins SplashModule, the bound
 * SplashContract.View and AppComponent.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.SplashModule;
import com.misaza.watermarkcamera.mvp.contract.SplashContract;
import com.misaza.watermarkcamera.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {

    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(SplashContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component on each call; objects scoped to it are not shared with
         * components built earlier.
         */
        SplashComponent build();
    }
}
