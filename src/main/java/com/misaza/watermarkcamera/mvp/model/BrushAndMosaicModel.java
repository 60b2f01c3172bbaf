/*
 * Fragment-scoped model for the brush and mosaic screen that holds only injected Gson and
 * Application references.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.mvp.contract.BrushAndMosaicContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class BrushAndMosaicModel extends BaseModel implements BrushAndMosaicContract.Model {
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BrushAndMosaicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first and then drops both injected references, so any later use of
     * mGson or mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
