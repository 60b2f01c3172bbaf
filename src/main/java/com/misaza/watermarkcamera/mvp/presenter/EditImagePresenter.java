/*
 * Drives the image editing screen. On creation it shows the model's feature menu and, once, opens
 * the tool for a preset edit type; after that, each menu tap opens the tool for the tapped entry.
 * Both paths map an edit type to one view call through the same switch, so a new edit type must be
 * added to both. The edit type and the finish flag are plain state that callers set and read; the
 * presenter itself never changes them.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.watermarkcamera.mvp.contract.EditImageContract;
import com.misaza.watermarkcamera.mvp.model.EditImageTypeEnum;
import com.misaza.watermarkcamera.mvp.model.FeatureModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EditImagePresenter extends BasePresenter<EditImageContract.Model, EditImageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * 当前的编辑类型
     */
    private EditImageTypeEnum mCurrentEditType;

    /**
     * 标记，是否完成编辑
     */
    private Boolean isFinishEdit = false;

    @Inject
    public EditImagePresenter(EditImageContract.Model model, EditImageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the owner's ON_CREATE event. setmCurrentEditType must be called before the timer
     * below fires, because switching on a null mCurrentEditType throws NullPointerException.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mRootView.showFeatureMenu(mModel.inquireFeatureList());

        // With take(1) only the first tick is used, so this fires once after 500 ms and the 1000
        // ms period never applies. interval ticks on RxJava's computation scheduler, so observeOn
        // moves to the main thread before the view is touched. The lifecycle binding ends the
        // stream if the view's lifecycle ends first.
        Observable.interval(500, 1000, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Same mapping as in menuDidClick; a type with no case here opens nothing.
                        switch (mCurrentEditType) {
                            case ADD_WATERMARK:
                                //添加水印
                                mRootView.showWatermark();
                                break;
                            case ADD_FILTER:
                                //添加滤镜
                                mRootView.showFilterFragment();
                                break;
                            case CROP_IMAGE:
                                //根据裁剪
                                mRootView.toUcropActivity();
                                break;
                            case ADD_MOSAIC:
                                //根据马赛克
                                mRootView.showMosaicFragment();
                                break;
                            case ADD_TEXT:
                                //添加文字
                                mRootView.showAddTextFragment();
                                break;
                            case ADD_BRUSH:
                                //根据画笔
                                mRootView.showBrushFragment();
                                break;
                        }

                    }

                    // Errors are ignored, so a failed tick opens no tool and reports nothing.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter no longer references the application
        // or the shared services.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 点击菜单选项
     */
    public void menuDidClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The list is fetched again rather than kept from onCreate, so position matches the shown
        // menu only if the model returns its entries in the same order on each call.
        List<FeatureModel> featureModels = mModel.inquireFeatureList();
        // Guards against a null list and too-large positions: with three features, position 3
        // fails the size check and the tap is ignored.
        if (featureModels != null && featureModels.size() > position) {
            FeatureModel featureModel = featureModels.get(position);
            switch (featureModel.editType) {
                case ADD_WATERMARK:
                    //添加水印
                    mRootView.showWatermark();
                    break;
                case ADD_FILTER:
                    //添加滤镜
                    mRootView.showFilterFragment();
                    break;
                case CROP_IMAGE:
                    //根据裁剪
                    mRootView.toUcropActivity();
                    break;
                case ADD_MOSAIC:
                    //根据马赛克
                    mRootView.showMosaicFragment();
                    break;
                case ADD_TEXT:
                    //添加文字
                    mRootView.showAddTextFragment();
                    break;
                case ADD_BRUSH:
                    //根据画笔
                    mRootView.showBrushFragment();
                    break;
            }
        }
    }

    public void setmCurrentEditType(EditImageTypeEnum mCurrentEditType) {
        this.mCurrentEditType = mCurrentEditType;
    }

    public EditImageTypeEnum getmCurrentEditType() {
        return mCurrentEditType;
    }

    public Boolean getFinishEdit() {
        return isFinishEdit;
    }

    public void setFinishEdit(Boolean finishEdit) {
        isFinishEdit = finishEdit;
    }
}
