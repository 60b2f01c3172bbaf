/*
 * Supplies LocationModel objects. get builds one with the repository manager passed to the
 * constructor, then assigns mGson and mApplication via LocationModel_MembersInjector, returning a
 * distinct instance per call.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModel_Factory implements Factory<LocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationModel get() {
    // The constructor runs first, so anything in LocationModel's constructor sees both injected
    // fields as null.
    LocationModel instance = new LocationModel(repositoryManagerProvider.get());
    LocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers for later; create itself requests no values.
   */
  public static LocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path that leaves both injected fields unset until a members injector fills
   * them.
   */
  public static LocationModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationModel(repositoryManager);
  }
}
