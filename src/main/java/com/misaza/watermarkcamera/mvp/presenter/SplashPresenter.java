/*
 * Decides whether the splash screen shows an ad. The ON_CREATE handler calls inquireAdModels,
 * which subscribes to the model's ad list on the io scheduler and handles each emitted list on the
 * main thread. Each list is cached whole before it is searched for a "splash" position. The result
 * goes to the view through showAds. A null observable and an error both end in showAds(false), and
 * the lifecycle binding disposes the subscription when the view goes away.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.misaza.watermarkcamera.app.CacheConstant;
import com.misaza.watermarkcamera.mvp.contract.SplashContract;
import com.misaza.watermarkcamera.mvp.model.gdt.ADModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.yuan.storage.Store;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Asks for the ad config on creation, caches it under CacheConstant.adModels and tells the view
 * whether a "splash" ad is configured. Any failure counts as no ad.
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * This runs only if the presenter has been added as an observer of the owner's lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        inquireAdModels();
    }

    public void inquireAdModels() {
        // The model returns null when its package lookup fails.
        Observable<List<ADModel>> observable = mModel.inquireAdModels();
        if (observable == null) {
            mRootView.showAds(false);
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<List<ADModel>>() {
                    // The disposable is not kept here; disposal comes from the lifecycle binding.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ADModel> adModels) {
                        // A new ArrayList is stored because it is Serializable whatever list type
                        // was emitted. It is stored before the search, so the cache holds every
                        // position, not only "splash".
                        Store.put(CacheConstant.adModels, new ArrayList<>(adModels));
                        // Starting from false means a list with no "splash" entry, an empty list
                        // included, hides the ad. For example, positions [native_home, splash]
                        // become true at the second entry and the loop stops there.
                        Boolean isShowAd = false;
                        for (ADModel adModel : adModels) {
                            if ("splash".equals(adModel.position)) {
                                isShowAd = true;
                                break;
                            }
                        }
                        mRootView.showAds(isShowAd);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // If the view reference is already cleared, the error is only printed.
                        if (mRootView == null) return;

                        mRootView.showAds(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
