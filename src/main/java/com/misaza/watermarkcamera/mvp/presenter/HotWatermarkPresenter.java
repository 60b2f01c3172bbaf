/*
 * Presents the hot-watermark fragment. inquireAllWatermarklist reads the user's own watermark and
 * the full watermark list from the model on the calling thread and passes both to the view in one
 * call. The ON_CREATE hook is empty, so nothing is shown until inquireAllWatermarklist is called.
 * onDestroy clears the injected references after the base cleanup.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.misaza.watermarkcamera.mvp.contract.HotWatermarkContract;
import com.misaza.watermarkcamera.mvp.model.WatermarkModel;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HotWatermarkPresenter extends BasePresenter<HotWatermarkContract.Model, HotWatermarkContract.View> {
  @Inject RxErrorHandler mErrorHandler;
  @Inject AppManager mAppManager;
  @Inject ImageLoader mImageLoader;
  @Inject Application mApplication;


  @Inject
  public HotWatermarkPresenter(HotWatermarkContract.Model model, HotWatermarkContract.View rootView) {
    super(model, rootView);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  private void onCreate() {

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
   * Neither model call is scheduled with Rx, so both block the calling thread until they return.
   */
  public void inquireAllWatermarklist(){
    MyWatermarkModel myWatermarkList = mModel.inquireMyWatermark();
    List<WatermarkModel> watermarkList = mModel.inquireWatermarkList();
    mRootView.showWatermarks(myWatermarkList,watermarkList);
  }
}
