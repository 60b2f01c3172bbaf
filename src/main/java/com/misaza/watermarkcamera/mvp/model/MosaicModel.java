/*
 * Model for the mosaic screen that holds injected Gson and Application references and sets them to
 * null in onDestroy after BaseModel's own cleanup. It defines no data-access methods of its own.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.mvp.contract.MosaicContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class MosaicModel extends BaseModel implements MosaicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MosaicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
