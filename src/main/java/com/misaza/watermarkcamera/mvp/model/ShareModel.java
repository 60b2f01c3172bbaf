/*
 * Fragment-scoped ShareContract.Model that calls no services and only holds a Gson and an
 * Application. These are injected into its fields after the constructor hands the repository
 * manager to BaseModel.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.mvp.contract.ShareContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于提供数据(本地或者服务器)
 * 此类可用于构造业务对象,实现业务逻辑
 * <p>
 * <p>
 * ================================================
 */
@FragmentScope
public class ShareModel extends BaseModel implements ShareContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both injected references are set to null. Nothing may use
        // them after onDestroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
