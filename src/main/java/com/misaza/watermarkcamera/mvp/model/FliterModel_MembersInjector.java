/*
 * Sets FliterModel's injected fields from two providers, either for a whole instance through
 * injectMembers or one field at a time through the static helpers that FliterModel_Factory calls.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FliterModel_MembersInjector implements MembersInjector<FliterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FliterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FliterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FliterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FliterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This direct write to a package-private field works only from within FliterModel's package.
   */
  public static void injectMGson(FliterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FliterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
