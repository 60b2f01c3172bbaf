/*
 * Fills the four injected fields of a store presenter that is already built. injectMembers pulls
 * one value from each provider in a fixed order and hands it to a static setter, and the presenter
 * factory calls the same setters. The setters assign the package-private fields directly, so this
 * class has to sit in the presenter's package.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WatermarkStorePresenter_MembersInjector implements MembersInjector<WatermarkStorePresenter> {
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<Application> mApplicationProvider;
	private final Provider<ImageLoader> mImageLoaderProvider;
	private final Provider<AppManager> mAppManagerProvider;

	public WatermarkStorePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mImageLoaderProvider = mImageLoaderProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	/**
	 * Only stores the providers; nothing is resolved until injectMembers runs.
	 */
	public static MembersInjector<WatermarkStorePresenter> create(
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new WatermarkStorePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
	}

	/**
	 * Calls each provider exactly once per injection, in the order error handler, application,
	 * image loader, app manager, and overwrites whatever those fields held before.
	 */
	@Override
	public void injectMembers(WatermarkStorePresenter instance) {
		injectMErrorHandler(instance, mErrorHandlerProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
		injectMImageLoader(instance, mImageLoaderProvider.get());
		injectMAppManager(instance, mAppManagerProvider.get());
	}

	/**
	 * Plain field writes with no checks, so a null argument leaves the field null.
	 */
	public static void injectMErrorHandler(WatermarkStorePresenter instance, RxErrorHandler mErrorHandler) {
		instance.mErrorHandler = mErrorHandler;
	}

	public static void injectMApplication(WatermarkStorePresenter instance, Application mApplication) {
		instance.mApplication = mApplication;
	}

	public static void injectMImageLoader(WatermarkStorePresenter instance, ImageLoader mImageLoader) {
		instance.mImageLoader = mImageLoader;
	}

	public static void injectMAppManager(WatermarkStorePresenter instance, AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}
}
