/*
 * Fetches the whole watermark list for the store screen and steps the view through loading,
 * showing the data, and then success or failure. The fetch starts from onCreate on the ON_CREATE
 * event, runs on an IO thread and reports on the main thread. The injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.misaza.watermarkcamera.mvp.contract.WatermarkStoreContract;
import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;
import com.misaza.watermarkcamera.mvp.model.watermark.AllWatermarkModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WatermarkStorePresenter extends BasePresenter<WatermarkStoreContract.Model, WatermarkStoreContract.View>{

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WatermarkStorePresenter(WatermarkStoreContract.Model model, WatermarkStoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the destroyed presenter
     * no longer holds them; nothing may use these fields afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        inquireAllWatermark();
    }

    public void inquireAllWatermark(){
        // The lifecycle binding ends the stream along with the view, subscribeOn keeps the request
        // off the main thread, and observeOn brings every callback back to it so that view calls
        // are allowed.
        mModel.inquireAllWatermark().
                compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseModel<List<AllWatermarkModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponseModel<List<AllWatermarkModel>> listBaseResponseModel) {
                        mRootView.showWatermarks(listBaseResponseModel.decodeData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may be gone by the time the error or completion arrives, so
                        // both terminal callbacks return early instead of touching it.
                        if (mRootView == null) return;

                        mRootView.showLoadFail();
                    }

                    @Override
                    public void onComplete() {
                        if (mRootView == null) return;

                        mRootView.showLoadSuccess();
                    }
                });
    }

}
