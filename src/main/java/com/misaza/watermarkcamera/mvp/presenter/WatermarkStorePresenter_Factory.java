/*
 * Builds fully injected store presenters on demand from six providers. Each get call pulls a model
 * and a view to run the constructor, then pulls the four remaining dependencies and writes them
 * into the new instance through the presenter's members injector. create wraps the providers in a
 * factory, while newInstance builds a presenter with no field injection.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;

import com.misaza.watermarkcamera.mvp.contract.WatermarkStoreContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WatermarkStorePresenter_Factory implements Factory<WatermarkStorePresenter> {
	private final Provider<WatermarkStoreContract.Model> modelProvider;
	private final Provider<WatermarkStoreContract.View> rootViewProvider;
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	private final Provider<ImageLoader> mImageLoaderProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public WatermarkStorePresenter_Factory(Provider<WatermarkStoreContract.Model> modelProvider,
			Provider<WatermarkStoreContract.View> rootViewProvider,
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mImageLoaderProvider = mImageLoaderProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	/**
	 * Every call makes a new presenter and calls each provider once; field injection follows
	 * construction, so the constructor itself cannot use the four injected fields.
	 */
	@Override
	public WatermarkStorePresenter get() {
		WatermarkStorePresenter instance = new WatermarkStorePresenter(modelProvider.get(), rootViewProvider.get());
		WatermarkStorePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
		WatermarkStorePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		WatermarkStorePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
		WatermarkStorePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
		return instance;
	}

	/**
	 * Static equivalent of the constructor that only stores the providers; nothing is pulled from
	 * them until get is called.
	 */
	public static WatermarkStorePresenter_Factory create(Provider<WatermarkStoreContract.Model> modelProvider,
			Provider<WatermarkStoreContract.View> rootViewProvider,
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new WatermarkStorePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
	}

	/**
	 * Runs only the constructor, so the error handler, application, image loader and app manager
	 * fields stay null until something injects them.
	 */
	public static WatermarkStorePresenter newInstance(WatermarkStoreContract.Model model, WatermarkStoreContract.View rootView) {
		return new WatermarkStorePresenter(model, rootView);
	}
}
