/*
 * Builds BrushAndMosaicModel for Dagger in two steps. It first constructs the model with the
 * repository manager, then sets the Gson and Application fields through the members injector. Each
 * get() pulls fresh values from the three providers and returns a new instance; this factory
 * caches nothing itself.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrushAndMosaicModel_Factory implements Factory<BrushAndMosaicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrushAndMosaicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BrushAndMosaicModel get() {
    // The fields are null between construction and the two inject calls, so nothing in the
    // constructor may read them.
    BrushAndMosaicModel instance = new BrushAndMosaicModel(repositoryManagerProvider.get());
    BrushAndMosaicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BrushAndMosaicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is requested from them until get() is called.
   */
  public static BrushAndMosaicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BrushAndMosaicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs construction alone, so unlike get() the returned model has null mGson and mApplication
   * until they are set separately.
   */
  public static BrushAndMosaicModel newInstance(IRepositoryManager repositoryManager) {
    return new BrushAndMosaicModel(repositoryManager);
  }
}
