/*
 * Activity-scoped model for the edit-image screen that supplies the feature menu. The list is
 * built lazily on the first inquireFeatureList call, with the injected Application resolving each
 * label. Later calls return the same list object. onDestroy clears the injected references but
 * leaves the cached list in place.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.contract.EditImageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EditImageModel extends BaseModel implements EditImageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Cache for inquireFeatureList. It stays null until the first successful build and is never
     * reset by this class.
     */
    private List<FeatureModel> mFeatureList;

    @Inject
    public EditImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The first call needs mApplication, so calling it for the first time after onDestroy throws
     * NullPointerException. Labels are resolved once when the list is built, so later calls return
     * the strings captured then.
     */
    @Override
    public List<FeatureModel> inquireFeatureList() {
        if(mFeatureList == null){
            // Insertion order is the menu order: watermark, crop, mosaic, text, brush, filter.
            List<FeatureModel> featureModelList = new ArrayList<>();
            featureModelList.add(new FeatureModel(EditImageTypeEnum.ADD_WATERMARK, R.mipmap.edit_image_add_watermark, mApplication.getString(R.string.edit_image_feature_add_watermark)));
            featureModelList.add(new FeatureModel(EditImageTypeEnum.CROP_IMAGE, R.mipmap.edit_image_crop_image, mApplication.getString(R.string.edit_image_feature_crop_image)));
            featureModelList.add(new FeatureModel(EditImageTypeEnum.ADD_MOSAIC, R.mipmap.edit_image_add_mosaic, mApplication.getString(R.string.edit_image_feature_add_mosaic)));
            featureModelList.add(new FeatureModel(EditImageTypeEnum.ADD_TEXT, R.mipmap.edit_image_add_text, mApplication.getString(R.string.edit_image_feature_add_text)));
            featureModelList.add(new FeatureModel(EditImageTypeEnum.ADD_BRUSH, R.mipmap.edit_image_add_paint, mApplication.getString(R.string.edit_image_feature_add_paint)));
            featureModelList.add(new FeatureModel(EditImageTypeEnum.ADD_FILTER, R.mipmap.edit_image_add_filter, mApplication.getString(R.string.edit_image_feature_add_filter)));
            // Assigned only after all six entries are added. If a getString call throws, the cache
            // stays null and the next call rebuilds from scratch.
            mFeatureList = featureModelList;

        }

        // Returns the cached mutable ArrayList itself, so a caller that adds or removes entries
        // changes what every later call sees.
        return mFeatureList;
    }
}
