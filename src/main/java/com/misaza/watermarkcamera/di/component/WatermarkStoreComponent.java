/*
 * Builds WatermarkStoreActivity's activity-scoped graph from WatermarkStoreModule, a bound
 * WatermarkStoreContract.View and AppComponent.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.WatermarkStoreModule;
import com.misaza.watermarkcamera.mvp.contract.WatermarkStoreContract;
import com.misaza.watermarkcamera.mvp.ui.activity.WatermarkStoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WatermarkStoreModule.class)
public interface WatermarkStoreComponent {

    /**
     * Call only after the builder has received both inputs; scoped objects live as long as this
     * component instance is kept.
     */
    void inject(WatermarkStoreActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(WatermarkStoreContract.View view);

        Builder appComponent(AppComponent appComponent);

        WatermarkStoreComponent build();
    }
}
