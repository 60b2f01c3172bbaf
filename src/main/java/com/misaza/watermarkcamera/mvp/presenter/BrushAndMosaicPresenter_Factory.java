/*
 * Builds BrushAndMosaicPresenter for Dagger in two stages: constructor injection of the model and
 * view, then the four service fields set through the members injector's static setters. The six
 * providers are kept from construction, and each get() call asks every one of them again. The
 * factory therefore caches nothing and returns a new presenter each time.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;

import com.misaza.watermarkcamera.mvp.contract.BrushAndMosaicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrushAndMosaicPresenter_Factory implements Factory<BrushAndMosaicPresenter> {
  private final Provider<BrushAndMosaicContract.Model> modelProvider;

  private final Provider<BrushAndMosaicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;
  /**
   * Takes the providers in the order model, view, error handler, application, image loader, app
   * manager; create uses a different order.
   */
  public BrushAndMosaicPresenter_Factory(Provider<BrushAndMosaicContract.Model> modelProvider,
                                         Provider<BrushAndMosaicContract.View> rootViewProvider,
                                         Provider<RxErrorHandler> mErrorHandlerProvider,
                                         Provider<Application> mApplicationProvider,
                                         Provider<ImageLoader> mImageLoaderProvider,
                                         Provider<AppManager> mAppManagerProvider){
    this.modelProvider=modelProvider;
    this.rootViewProvider=rootViewProvider;
    this.mErrorHandlerProvider=mErrorHandlerProvider;
    this.mApplicationProvider=mApplicationProvider;
    this.mImageLoaderProvider=mImageLoaderProvider;
    this.mAppManagerProvider=mAppManagerProvider;
  }
  @Override
  public BrushAndMosaicPresenter get(){
    // The fields are assigned only after the constructor has run, in the same order injectMembers
    // uses, so the presenter constructor cannot rely on them.
    BrushAndMosaicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        BrushAndMosaicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BrushAndMosaicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BrushAndMosaicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BrushAndMosaicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
      return instance;
}
  /**
   * Takes the app manager before the image loader and the application, then reorders them by name
   * for the constructor. Swapped arguments would not compile, because each Provider has a distinct
   * type argument.
   */
  public static BrushAndMosaicPresenter_Factory create(Provider<BrushAndMosaicContract.Model> modelProvider,
                                                         Provider<BrushAndMosaicContract.View> rootViewProvider,
                                                         Provider<RxErrorHandler> mErrorHandlerProvider,
                                                         Provider<AppManager> mAppManagerProvider,
                                                         Provider<ImageLoader> mImageLoaderProvider,
                                                         Provider<Application> mApplicationProvider){
    return new BrushAndMosaicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  public static BrushAndMosaicPresenter newInstance(BrushAndMosaicContract.Model model,
                                                      BrushAndMosaicContract.View rootView) {
    return new BrushAndMosaicPresenter(model, rootView);
  }
 }
