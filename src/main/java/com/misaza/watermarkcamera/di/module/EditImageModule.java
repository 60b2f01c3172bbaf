/*
 * Contributes EditImageActivity's edit-feature adapter and maps EditImageContract.Model to
 * EditImageModel.
 */
package com.misaza.watermarkcamera.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.contract.EditImageContract;
import com.misaza.watermarkcamera.mvp.model.EditImageModel;
import com.misaza.watermarkcamera.mvp.ui.adapter.FeatureAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class EditImageModule {

    /**
     * Scoped to the activity component, so every injection of BaseQuickAdapter within one
     * EditImageComponent shares this single FeatureAdapter.
     */
    @ActivityScope
    @Provides
    static BaseQuickAdapter providesFeatureAdapter() {
        return new FeatureAdapter(R.layout.layout_edit_image_feature_recycler_view);
    }

    @Binds
    abstract EditImageContract.Model bindEditImageModel(EditImageModel model);
}
