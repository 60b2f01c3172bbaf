/*
 * Completes a SubkindWatermarkModel by writing its two @Inject fields. injectMembers reads one
 * value from each stored provider per call and hands them to the static setters.
 * SubkindWatermarkModel_Factory also calls those setters right after construction. Calling
 * injectMembers again replaces both fields with whatever the providers return at that time.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubkindWatermarkModel_MembersInjector
    implements MembersInjector<SubkindWatermarkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubkindWatermarkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubkindWatermarkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubkindWatermarkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubkindWatermarkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SubkindWatermarkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment; a null argument is stored as is.
   */
  public static void injectMApplication(SubkindWatermarkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
