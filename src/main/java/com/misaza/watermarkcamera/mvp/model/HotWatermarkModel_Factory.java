/*
 * Creates HotWatermarkModel instances. Each get call obtains a repository manager for the
 * constructor, then Gson and Application for the two injected fields, in that order.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotWatermarkModel_Factory implements Factory<HotWatermarkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HotWatermarkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HotWatermarkModel get() {
    // inquireMyWatermark reads mApplication, so the instance is returned only after both fields
    // have been injected.
    HotWatermarkModel instance = new HotWatermarkModel(repositoryManagerProvider.get());
    HotWatermarkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HotWatermarkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers only; no dependency is requested until get runs.
   */
  public static HotWatermarkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HotWatermarkModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the bare model without field injection, leaving mGson and mApplication null.
   */
  public static HotWatermarkModel newInstance(IRepositoryManager repositoryManager) {
    return new HotWatermarkModel(repositoryManager);
  }
}
