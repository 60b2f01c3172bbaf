/*
 * Receives the settings screen's model and view through its injected constructor and hands both to
 * BasePresenter, which holds them as mModel and mRootView. ActivityScope ties one instance to the
 * activity's component.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;

import com.misaza.watermarkcamera.mvp.contract.SettingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state of its own beyond the injected helpers, which onDestroy releases.
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected references are set to null so they
        // are no longer held.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
