/*
 * Activity-scoped SplashContract.Model that fetches the ad list. inquireAdModels builds a file
 * name from the running package name, its installed version name and the channel name held on
 * MyApplication. It then asks the Retrofit ADService, obtained from the repository manager, for
 * that file. Gson and Application arrive by field injection and are cleared in onDestroy.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.app.MyApplication;
import com.misaza.watermarkcamera.mvp.contract.SplashContract;
import com.misaza.watermarkcamera.mvp.model.gdt.ADModel;
import com.misaza.watermarkcamera.mvp.model.service.ADService;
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
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Package com.misaza.watermarkcamera, version 1.2.0 and channel huawei give the suffix
     * "com.misaza.watermarkcamera.1.2.0.huawei.json".
     */
    @Override
    public Observable<List<ADModel>> inquireAdModels() {
        // The injected Application must be a MyApplication, or the cast throws ClassCastException.
        // After onDestroy, mApplication is null and this line throws NullPointerException.
        MyApplication application = (MyApplication) mApplication;
        String packageName = application.getPackageName();
        try {
            String versionName = application.getPackageManager().getPackageInfo(packageName, 0).versionName;
            String suffix = packageName + "." + versionName + '.' + application.currentChannel.channelName + ".json";
            ADService adService = mRepositoryManager.obtainRetrofitService(ADService.class);
            return adService.inquireAdModels(suffix);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
