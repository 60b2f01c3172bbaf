/*
 * Sets MosaicModel's Gson and Application fields, either for a whole instance through
 * injectMembers or one field at a time through the static helpers MosaicModel_Factory uses.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MosaicModel_MembersInjector implements MembersInjector<MosaicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MosaicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MosaicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MosaicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MosaicModel instance) {
    // Each call takes fresh values from both providers and overwrites the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MosaicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This direct write to a package-private field works only because this class shares
   * MosaicModel's package.
   */
  public static void injectMApplication(MosaicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
