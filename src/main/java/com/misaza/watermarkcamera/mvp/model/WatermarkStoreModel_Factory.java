/*
 * Creates WatermarkStoreModel objects. get() builds one with the repository manager from its
 * provider, then sets mGson and mApplication through WatermarkStoreModel_MembersInjector's static
 * setters. create only wraps the three providers in a new factory. Every get() asks each provider
 * again, so whether the injected objects are shared between models depends on the providers'
 * scoping.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatermarkStoreModel_Factory implements Factory<WatermarkStoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WatermarkStoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WatermarkStoreModel get() {
    WatermarkStoreModel instance =
        new WatermarkStoreModel(repositoryManagerProvider.get());
    WatermarkStoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WatermarkStoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WatermarkStoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WatermarkStoreModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model built here has no Gson or Application. inquireAllWatermark still works, since it
   * uses only the repository manager passed to the constructor.
   */
  public static WatermarkStoreModel newInstance(IRepositoryManager repositoryManager) {
    return new WatermarkStoreModel(repositoryManager);
  }
}
