/*
 * Produces SubkindWatermarkModel objects. get() constructs one with the repository manager from
 * its provider, then calls SubkindWatermarkModel_MembersInjector's static setters for mGson and
 * mApplication. create just stores the three providers in a new factory. Each get() asks every
 * provider again, so sharing of the Gson, Application and repository manager objects depends on
 * how those providers are scoped. newInstance leaves the injected fields null.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubkindWatermarkModel_Factory implements Factory<SubkindWatermarkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubkindWatermarkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubkindWatermarkModel get() {
    // The repository manager is needed at construction because the constructor passes it to
    // BaseModel, and the query method reads it from there.
    SubkindWatermarkModel instance =
        new SubkindWatermarkModel(repositoryManagerProvider.get());
    SubkindWatermarkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubkindWatermarkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubkindWatermarkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubkindWatermarkModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SubkindWatermarkModel newInstance(IRepositoryManager repositoryManager) {
    return new SubkindWatermarkModel(repositoryManager);
  }
}
