/*
 * Activity-scoped SettingContract.Model that calls no services and only holds a Gson and an
 * Application. Its constructor passes the repository manager to BaseModel, and the two fields are
 * set after construction by field injection.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.mvp.contract.SettingContract;
import com.jess.arms.di.scope.ActivityScope;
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
@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both injected references are dropped. Any use of
        // mGson or mApplication after onDestroy sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
