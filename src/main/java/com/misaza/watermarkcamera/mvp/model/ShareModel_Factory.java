/*
 * Supplies ShareModel objects. get() constructs one with a repository manager from its provider,
 * then injects mGson and mApplication through ShareModel_MembersInjector's static methods. create
 * only wraps the three providers, and each provider is queried again on every get() call.
 * newInstance runs the constructor alone, leaving both injected fields null until something
 * injects them.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareModel_Factory implements Factory<ShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareModel get() {
    ShareModel instance = new ShareModel(repositoryManagerProvider.get());
    ShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor argument is supplied here. Field injection is left to the caller, for
   * example through ShareModel_MembersInjector.injectMembers.
   */
  public static ShareModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareModel(repositoryManager);
  }
}
