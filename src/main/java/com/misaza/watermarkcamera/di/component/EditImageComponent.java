/*
 * Assembles the activity-scoped graph for EditImageActivity from a bound EditImageContract.View,
 * the AppComponent and EditImageModule.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.EditImageModule;
import com.misaza.watermarkcamera.mvp.contract.EditImageContract;
import com.misaza.watermarkcamera.mvp.ui.activity.EditImageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditImageModule.class)
public interface EditImageComponent {

    void inject(EditImageActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(EditImageContract.View view);

        /**
         * Required before build(): AppComponent is a declared component dependency, so Dagger's
         * generated builder throws IllegalStateException if it was never set.
         */
        Builder appComponent(AppComponent appComponent);

        EditImageComponent build();
    }
}
