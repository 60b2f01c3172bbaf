/*
 * Assigns LocationModel's two injected fields from providers, through injectMembers for a whole
 * instance or through per-field static setters used by LocationModel_Factory.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationModel_MembersInjector implements MembersInjector<LocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocationModel instance) {
    // Every call fetches new values from both providers and replaces the current field contents.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which relies on this class living in
   * LocationModel's package.
   */
  public static void injectMGson(LocationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
