/*
 * Sets BrushAndMosaicModel's Gson and Application fields on an instance that already exists. They
 * come either from the stored providers through injectMembers or from the static setters with
 * explicit values. The setters write the package-private fields directly, so this class must stay
 * in the model's package.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrushAndMosaicModel_MembersInjector
    implements MembersInjector<BrushAndMosaicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrushAndMosaicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BrushAndMosaicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BrushAndMosaicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider again on every call, so injecting the same instance twice assigns whatever
   * the providers return then.
   */
  @Override
  public void injectMembers(BrushAndMosaicModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null clears the field.
   */
  public static void injectMGson(BrushAndMosaicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BrushAndMosaicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
