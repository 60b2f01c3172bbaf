/*
 * Builds HomeActivity's graph; the view bound here is also the one HomeModule's RxPermissions
 * provider calls getActivity() on.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.HomeModule;
import com.misaza.watermarkcamera.mvp.contract.HomeContract;
import com.misaza.watermarkcamera.mvp.ui.activity.HomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {

    void inject(HomeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Pass the activity's view before build(); a null or missing view makes Dagger's builder
         * fail instead of injecting.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
