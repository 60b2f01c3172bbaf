/*
 * Injects Gson and Application into a HotWatermarkModel built elsewhere, or lets
 * HotWatermarkModel_Factory set each field through a static helper right after construction.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotWatermarkModel_MembersInjector implements MembersInjector<HotWatermarkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HotWatermarkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HotWatermarkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HotWatermarkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HotWatermarkModel instance) {
    // The two assignments are independent, and each takes a fresh value from its provider on every
    // call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HotWatermarkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Calling this on the same instance restores the field that HotWatermarkModel.onDestroy sets to
   * null.
   */
  public static void injectMApplication(HotWatermarkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
