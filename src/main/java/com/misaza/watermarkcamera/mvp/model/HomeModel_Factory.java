/*
 * Produces a new HomeModel per get call. It constructs the model with the repository manager, then
 * sets mGson and mApplication through HomeModel_MembersInjector's static helpers.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeModel get() {
    // Field injection follows construction, so HomeModel's constructor cannot use mGson or
    // mApplication; they are still null there.
    HomeModel instance = new HomeModel(repositoryManagerProvider.get());
    HomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers without calling any of them; values are
   * fetched only in get.
   */
  public static HomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null on this instance until a members injector fills them.
   */
  public static HomeModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeModel(repositoryManager);
  }
}
