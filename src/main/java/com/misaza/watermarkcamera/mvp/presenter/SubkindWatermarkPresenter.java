/*
 * Fetches the watermark pictures of one subkind through the model and drives the view's load
 * states. showLoading runs when the subscription starts and showWatermarks receives the response's
 * decodeData. The run then ends in showLoadSuccess on completion or showLoadFail on error. The
 * request runs on the io scheduler and its callbacks run on the main thread, bound to the view's
 * lifecycle.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;

import com.misaza.watermarkcamera.mvp.contract.SubkindWatermarkContract;
import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;
import com.misaza.watermarkcamera.utils.glide.ImageFileModel;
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

/**
 * Loads the pictures of one subkind, in the same way WatermarkStorePresenter loads the kinds.
 */
@ActivityScope
public class SubkindWatermarkPresenter extends BasePresenter<SubkindWatermarkContract.Model, SubkindWatermarkContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SubkindWatermarkPresenter(SubkindWatermarkContract.Model model, SubkindWatermarkContract.View rootView) {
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

    public void inquireWatermarkOfSubkind(Long subkindId) {
        // subscribeOn affects the whole upstream wherever it is placed, so the model's request
        // runs on io even though it comes after the lifecycle binding.
        mModel.inquireWatermarkOfSubkind(subkindId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseModel<List<ImageFileModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponseModel<List<ImageFileModel>> response) {
                        // decodeData is passed on as it is, including when it is empty; success is
                        // announced only later, in onComplete.
                        mRootView.showWatermarks(response.decodeData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // If the view reference is already cleared when the failure arrives, the
                        // result is skipped.
                        if (mRootView == null) return;

                        mRootView.showLoadFail();
                    }

                    @Override
                    public void onComplete() {
                        // onError and onComplete exclude each other, so an undisposed run ends in
                        // exactly one of showLoadFail or showLoadSuccess.
                        if (mRootView == null) return;

                        mRootView.showLoadSuccess();
                    }
                });
    }
}
