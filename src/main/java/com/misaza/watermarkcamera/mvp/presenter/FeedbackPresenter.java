/*
 * Sends one feedback entry through the model's createFeedback observable and reports the outcome
 * to the view. The request runs on the io scheduler and its callbacks run on the main thread. The
 * subscription is bound to the view's lifecycle, so it is disposed when that lifecycle ends.
 * Errors are handed to the injected RxErrorHandler through ErrorHandleSubscriber before the view's
 * loading state is cleared.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;

import com.misaza.watermarkcamera.mvp.contract.FeedbackContract;
import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends the feedback and tells the view when the server has taken it.
 */
@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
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
     * The loading state covers the request; it ends on success and on failure alike.
     */
    public void createFeedback(String appName, String content, String contact) {
        mRootView.showLoading();
        mModel.createFeedback(appName, content, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponseModel<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponseModel<Object> result) {
                        // The contents of the result are never read; any emission that reaches
                        // onNext counts as success and triggers submitSuccess.
                        mRootView.hideLoading();
                        mRootView.submitSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mErrorHandler; the loading state is
                        // cleared only after that.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
