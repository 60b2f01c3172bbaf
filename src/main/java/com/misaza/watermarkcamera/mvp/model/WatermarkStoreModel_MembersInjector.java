/*
 * Writes the two @Inject fields of a WatermarkStoreModel that already exists. injectMembers takes
 * one value from each stored provider per call and passes them to the static setters.
 * WatermarkStoreModel_Factory calls those setters directly after construction. A second
 * injectMembers call overwrites both fields with the providers' current values.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatermarkStoreModel_MembersInjector
    implements MembersInjector<WatermarkStoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WatermarkStoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WatermarkStoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WatermarkStoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WatermarkStoreModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WatermarkStoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment to the package-private field; null is stored without a check.
   */
  public static void injectMApplication(
      WatermarkStoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
