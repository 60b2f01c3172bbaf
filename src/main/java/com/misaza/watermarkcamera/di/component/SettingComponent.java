/*
 * Activity-scoped component that injects SettingActivity using the bound view, SettingModule and
 * AppComponent.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.SettingModule;
import com.misaza.watermarkcamera.mvp.contract.SettingContract;
import com.misaza.watermarkcamera.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {

    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(SettingContract.View view);

        /**
         * Both this call and view() must happen before build(); each setter returns the builder,
         * so the calls chain.
         */
        Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
