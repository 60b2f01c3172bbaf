/*
 * Returns a fresh MosaicModel per get. The repository manager goes to the constructor, then Gson
 * and Application are written into the instance through MosaicModel_MembersInjector.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MosaicModel_Factory implements Factory<MosaicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MosaicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MosaicModel get() {
    // Field values are requested from their providers only after the model exists, one provider
    // call each.
    MosaicModel instance = new MosaicModel(repositoryManagerProvider.get());
    MosaicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MosaicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the three providers; no provider is called until get.
   */
  public static MosaicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MosaicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built from the repository manager alone; its Gson and Application fields stay
   * null.
   */
  public static MosaicModel newInstance(IRepositoryManager repositoryManager) {
    return new MosaicModel(repositoryManager);
  }
}
