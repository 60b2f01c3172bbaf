/*
 * Drives the home screen. On creation it shows the model's menu items, fetches watermark data into
 * local storage, and loads one native express ad when the cached ad configuration lists the
 * "native_home" position. Tapping a menu item either opens the photo-splice screen or asks for
 * camera or storage permission, and records which edit mode the picked image should open in.
 * didFinishSelectImage reads that mode, so it depends on an earlier click. An EventBus handler
 * updates the slice count, and onDestroy clears the injected references after the base cleanup.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.app.ActivityAdLifecycleCallbackImpl;
import com.misaza.watermarkcamera.app.CacheConstant;
import com.misaza.watermarkcamera.mvp.contract.HomeContract;
import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;
import com.misaza.watermarkcamera.mvp.model.EditImageTypeEnum;
import com.misaza.watermarkcamera.mvp.model.HomeItem;
import com.misaza.watermarkcamera.mvp.model.PhotoSourceTypeEnum;
import com.misaza.watermarkcamera.mvp.model.WatermarkModel;
import com.misaza.watermarkcamera.mvp.model.eventbus.ChangeSlicesCountEvent;
import com.misaza.watermarkcamera.mvp.model.gdt.ADModel;
import com.misaza.watermarkcamera.mvp.ui.activity.HomeActivity;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yuan.storage.Store;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
  /**
   * Passed to both permission requests and to the watermark subscriber so their errors go through
   * one handler; onDestroy sets it to null.
   */
  @Inject RxErrorHandler mErrorHandler;
  @Inject AppManager mAppManager;
  @Inject ImageLoader mImageLoader;
  @Inject Application mApplication;
  @Inject RxPermissions mRxPermissons;

  /**
   * Starts at 9 and is replaced whenever changeSlicesCount receives a ChangeSlicesCountEvent.
   */
  public int mSlicesCount = 9;
  /**
   * Written by didClickRecyclerView and read by didFinishSelectImage. It stays DEFAULT until a
   * menu item is tapped, and a PHOTO_SPLICE tap keeps the previous value.
   */
  private EditImageTypeEnum mEditImageType = EditImageTypeEnum.DEFAULT;

  @Inject
  public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
    super(model, rootView);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  void onCreate() {
    // Runs on the lifecycle ON_CREATE event, so the menu is shown before the watermark request and
    // the ad request start.
    ArrayList<HomeItem> itemList = mModel.getHomeItemList();
    mRootView.showInfo(itemList);
    requestWatermarkInfo();
    // Store returns null when no ad configuration is cached, and then no ad is requested. The loop
    // breaks on the first "native_home" entry, so each creation makes at most one ad request.
    List<ADModel> adModelList = Store.get(CacheConstant.adModels,ArrayList.class,null);
    if(adModelList != null){

        for (ADModel adModel : adModelList) {
          if("native_home".equals(adModel.position)){
            refreshAd();
            break;
          }
        }
    }
  }

  public void didClickRecyclerView(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    ArrayList<HomeItem> items = mModel.getHomeItemList();
    // A position past the end of the model's list does nothing. Item types the switch does not
    // list also fall through without effect.
    if(position < items.size()){
      HomeItem item = items.get(position);
      switch (item.type){
        case PIC_FROM_CAMERA:
          requestOpenCamera();
          // The mode is assigned right after the permission request is issued. Because the camera
          // path always stores DEFAULT, a photo taken with the camera opens in the default editor.
          mEditImageType = EditImageTypeEnum.DEFAULT;
          break;
        case PIC_FROM_GELLERY:
          requestOpenGellery(EditImageTypeEnum.DEFAULT);
          mEditImageType = EditImageTypeEnum.DEFAULT;
          break;
        case ADD_WATERMARK:
          requestOpenGellery(EditImageTypeEnum.ADD_WATERMARK);
          mEditImageType = EditImageTypeEnum.ADD_WATERMARK;
          break;
        case ADD_FILTER:
          requestOpenGellery(EditImageTypeEnum.ADD_FILTER);
          mEditImageType = EditImageTypeEnum.ADD_FILTER;
          break;
        case PIC_CROP:
          requestOpenGellery(EditImageTypeEnum.CROP_IMAGE);
          mEditImageType = EditImageTypeEnum.CROP_IMAGE;
          break;
        case ADD_MOSAIC:
          requestOpenGellery(EditImageTypeEnum.ADD_MOSAIC);
          mEditImageType = EditImageTypeEnum.ADD_MOSAIC;
          break;
        case ADD_TEXT:
          requestOpenGellery(EditImageTypeEnum.ADD_TEXT);
          mEditImageType = EditImageTypeEnum.ADD_TEXT;
          break;
        case ADD_BRUSH:
          requestOpenGellery(EditImageTypeEnum.ADD_BRUSH);
          mEditImageType = EditImageTypeEnum.ADD_BRUSH;
          break;
        case JIU_GONG_GE:
          requestOpenGellery(EditImageTypeEnum.JIU_GONG_GE);
          mEditImageType = EditImageTypeEnum.JIU_GONG_GE;
          break;
        case PHOTO_SPLICE:
          // Photo splice skips the permission request and leaves mEditImageType unchanged.
          mRootView.toPhotoSpliceActivity();
          break;
      }
    }
  }

   /**
    * Hands the chosen image to the editor with the mode from the most recent menu click. If there
    * was no earlier click, the mode is DEFAULT.
    */
   public void didFinishSelectImage(Uri uri){
      mRootView.toImageEditActivity(uri,mEditImageType);
   }

  /**
   * Camera permission has three outcomes. If granted, the camera opens and the shared flag is set.
   * If refused, a short toast appears. If refused with "never ask again", the view shows its
   * missing-permission screen for CAMERA.
   */
  public void requestOpenCamera(){
    PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
      @Override
      public void onRequestPermissionSuccess() {
        //request permission success, do something.
        mRootView.openCamera();
        // Set only on success, so the static flag keeps its previous value when permission is
        // refused.
        ActivityAdLifecycleCallbackImpl.isToCameraOrGellery = true;
      }

      @Override
      public void onRequestPermissionFailure(List<String> permissions) {
        String cameraDisabled = mRootView.getActivity().getString(R.string.camera_disabled);
        Toast.makeText(mRootView.getActivity(), cameraDisabled, Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        mRootView.showPermissionLMissing(PhotoSourceTypeEnum.CAMERA);
      }
    }, mRxPermissons, mErrorHandler);
  }

  /**
   * Storage permission follows the same three outcomes as the camera request, but opens the
   * gallery and reports GELLERY.
   */
  public void requestOpenGellery(EditImageTypeEnum editImageType){
    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
      @Override
      public void onRequestPermissionSuccess() {
        //request permission success, do something.
        mRootView.openGellery();
        ActivityAdLifecycleCallbackImpl.isToCameraOrGellery = true;
      }

      @Override
      public void onRequestPermissionFailure(List<String> permissions) {
        String galleryDisabled = mRootView.getActivity().getString(R.string.gellery_disabled);
        Toast.makeText(mRootView.getActivity(), galleryDisabled, Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        mRootView.showPermissionLMissing(PhotoSourceTypeEnum.GELLERY);
      }
    }, mRxPermissons, mErrorHandler);
  }



  public void requestWatermarkInfo(){
    // The request runs on the io scheduler and its result is delivered on the main thread. It is
    // bound to the view's lifecycle so it ends with the view, and failures go to mErrorHandler.
    mModel.inquirewatermarkInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponseModel<List<WatermarkModel>>>(mErrorHandler) {
              @Override
              public void onNext(BaseResponseModel<List<WatermarkModel>> result) {
                // A null result, null data or an empty list leaves the previously stored
                // CacheConstant.watermarkList untouched.
                if(result == null || result.decodeData == null)return;
                // decodeData is cast to ArrayList, so the model must deliver an ArrayList instance
                // here.
                ArrayList<WatermarkModel> watermarkList = (ArrayList<WatermarkModel>) result.decodeData;
                if(watermarkList == null || watermarkList.isEmpty())return;
                // Replaces the whole stored list under CacheConstant.watermarkList with the fresh
                // non-empty result.
                Store.put(CacheConstant.watermarkList,watermarkList);
              }

            });
  }

  @Override
  public void onDestroy() {
    // The base cleanup runs first, then the injected references are dropped.
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
    this.mRxPermissons = null;
  }

  @Subscribe
  public void changeSlicesCount(ChangeSlicesCountEvent event){
    this.mSlicesCount = event.slicesCount;
  }

  /**
   * Passed to NativeExpressAD in refreshAd. Only onADLoaded reaches the view; onNoAD just logs the
   * error code and message, and the other callbacks are empty.
   */
  private NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
    // 回调获取的native广告列表
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
      Log.i(TAG, "onADLoaded: " + adList.size());
      mRootView.loadNativeAdSuccess(adList);
    }

    @Override
    public void onNoAD(AdError error) {
      Log.i(
              "AD_DEMO", String.format("onADError, error code: %d, error msg: %s", error.getErrorCode(),
              error.getErrorMsg()));
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {

    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
      // 广告曝光回调
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
      // 广告渲染成功回调
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
      // 广告渲染失败回调
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
      // 广告点击回调
    }
  };

  /**
   * Video playback callbacks for native ads; every method body here is empty.
   */
  public NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
      // 视频初始化完成
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
      // 加载视频
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
      // 加载视频完成
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
      // 视频播放开始回调
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
      // 视频播放暂停回调
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
      // 视频播放结束回调
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
      // 视频错误回调
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
      // 视频缓存回调
    }
  };
  /**
   * A new instance is created and replaces this one on each refreshAd call.
   */
  private NativeExpressAD nativeExpressAD;

  private void refreshAd(){
    String posId = ResourceUtils.getString(mApplication, R.string.native_pos_id);
    int screenWidth = (int) DeviceUtils.getScreenWidth(mApplication);
    // The width is the screen width in pixels from DeviceUtils. The cast requires the view to be a
    // HomeActivity instance.
    nativeExpressAD = new NativeExpressAD((HomeActivity)mRootView, new ADSize(screenWidth, -2), posId, listener); // 传入Activity
    // Video ads auto-play only on Wi-Fi, and they play muted.
    nativeExpressAD.setVideoOption(new VideoOption.Builder()
            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
            .setAutoPlayMuted(true) // 自动播放时为静音
            .build());
    nativeExpressAD.setVideoPlayPolicy(VideoOption.VideoPlayPolicy.AUTO);
    // Requests a single ad. The loaded views arrive in listener.onADLoaded and are passed to
    // loadNativeAdSuccess.
    nativeExpressAD.loadAD(1);
  }

}
