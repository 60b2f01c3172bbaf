/*
 * Builds FliterModel instances in two steps: the constructor receives the repository manager, then
 * Gson and Application are set as fields through FliterModel_MembersInjector. Each get call asks
 * every provider afresh and returns a new model.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FliterModel_Factory implements Factory<FliterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FliterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FliterModel get() {
    // The fields must be set after construction because FliterModel receives them by field
    // injection, not through its constructor.
    FliterModel instance = new FliterModel(repositoryManagerProvider.get());
    FliterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FliterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get runs.
   */
  public static FliterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FliterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned instance.
   */
  public static FliterModel newInstance(IRepositoryManager repositoryManager) {
    return new FliterModel(repositoryManager);
  }
}
