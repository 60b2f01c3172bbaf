/*
 * Activity-scoped model that sends feedback through the FeedbackService interface obtained from
 * the repository manager. It also holds injected Gson and Application references, which onDestroy
 * clears.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.mvp.contract.FeedbackContract;
import com.misaza.watermarkcamera.mvp.model.service.FeedbackService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base cleanup; createFeedback reads neither of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the three strings to the service unchanged and in the same order, and returns the
     * service's Observable as is. No validation happens here, so empty or null values reach the
     * service untouched.
     */
    @Override
    public Observable<BaseResponseModel<Object>> createFeedback(String appName, String content, String contact) {
        return mRepositoryManager.obtainRetrofitService(FeedbackService.class).createFeedback(appName,content, contact);
    }
}
