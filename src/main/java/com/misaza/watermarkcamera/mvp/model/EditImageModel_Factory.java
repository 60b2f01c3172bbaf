/*
 * Builds EditImageModel for Dagger. It constructs the model with the repository manager, then sets
 * its Gson and Application fields through the members injector. Every get() asks each provider
 * again and returns a new model; no instance is kept here.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditImageModel_Factory implements Factory<EditImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditImageModel get() {
    // Constructor injection comes before field injection, so the model's fields are unset until
    // both inject calls finish.
    EditImageModel instance = new EditImageModel(repositoryManagerProvider.get());
    EditImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public static EditImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mApplication stays null and inquireFeatureList would fail on its
   * first call unless the field is set first.
   */
  public static EditImageModel newInstance(IRepositoryManager repositoryManager) {
    return new EditImageModel(repositoryManager);
  }
}
