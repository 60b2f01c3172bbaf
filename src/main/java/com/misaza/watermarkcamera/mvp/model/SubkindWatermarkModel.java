/*
 * Activity-scoped SubkindWatermarkContract.Model that asks WatermarkService for the image files of
 * one subkind, wrapped in a BaseResponseModel. The Retrofit service is obtained from the
 * repository manager held by BaseModel. Gson and Application are field-injected and nulled in
 * onDestroy, though the query method uses neither.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.mvp.contract.SubkindWatermarkContract;
import com.misaza.watermarkcamera.mvp.model.service.WatermarkService;
import com.misaza.watermarkcamera.utils.glide.ImageFileModel;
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
public class SubkindWatermarkModel extends BaseModel implements SubkindWatermarkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubkindWatermarkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * subkindId is passed to the service unchanged, including null. This method caches nothing, and
     * each call returns a new Observable from the service.
     */
    @Override
    public Observable<BaseResponseModel<List<ImageFileModel>>> inquireWatermarkOfSubkind(Long subkindId) {
        // Under Retrofit's RxJava adapter, the request is sent only when the returned Observable
        // is subscribed. Calling this method alone starts no network traffic.
        WatermarkService service = mRepositoryManager.obtainRetrofitService(WatermarkService.class);
        return service.inquireWatermarkOfSubKind(subkindId);
    }
}
