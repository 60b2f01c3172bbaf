/*
 * Wires FeedbackActivity: the builder takes the view and AppComponent, and inject() then supplies
 * fields from FeedbackModule bindings plus the objects AppComponent exposes.
 */
package com.misaza.watermarkcamera.di.component;

import com.misaza.watermarkcamera.di.module.FeedbackModule;
import com.misaza.watermarkcamera.mvp.contract.FeedbackContract;
import com.misaza.watermarkcamera.mvp.ui.activity.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedbackModule.class)
public interface FeedbackComponent {

    void inject(FeedbackActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(FeedbackContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
