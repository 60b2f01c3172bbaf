/*
 * Activity-scoped WatermarkStoreContract.Model that fetches a BaseResponseModel wrapping a list of
 * AllWatermarkModel. inquireAllWatermark takes no arguments and forwards straight to the
 * WatermarkService obtained from the repository manager. Nothing is cached, so each call yields a
 * new Observable. Gson and Application are field-injected and nulled in onDestroy, but the query
 * does not use them.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.mvp.contract.WatermarkStoreContract;
import com.misaza.watermarkcamera.mvp.model.service.WatermarkService;
import com.misaza.watermarkcamera.mvp.model.watermark.AllWatermarkModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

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
public class WatermarkStoreModel extends BaseModel implements WatermarkStoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WatermarkStoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponseModel<List<AllWatermarkModel>>> inquireAllWatermark() {
        // Under Retrofit's RxJava adapter, the request runs only when the returned Observable is
        // subscribed.
        WatermarkService service = mRepositoryManager.obtainRetrofitService(WatermarkService.class);
        return service.inquireAllWatermark();
    }
}
