/*
 * Activity-scoped component for SubkindWatermarkActivity: the builder collects the view and
 * AppComponent, build() checks that both were set, and inject() populates the activity's fields.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.SubkindWatermarkModule;
import com.misaza.watermarkcamera.mvp.contract.SubkindWatermarkContract;
import com.misaza.watermarkcamera.mvp.ui.activity.SubkindWatermarkActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubkindWatermarkModule.class)
public interface SubkindWatermarkComponent {

    void inject(SubkindWatermarkActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binding this view lets the graph satisfy SubkindWatermarkContract.View wherever a
         * constructor or provider needs it.
         */
        @BindsInstance
        Builder view(SubkindWatermarkContract.View view);

        Builder appComponent(AppComponent appComponent);

        SubkindWatermarkComponent build();
    }
}
