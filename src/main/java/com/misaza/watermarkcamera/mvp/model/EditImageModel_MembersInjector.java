package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets EditImageModel's Gson and Application fields on an existing instance. They come either from
 * the held providers through injectMembers or by the static setters. The setters assign
 * package-private fields directly, which ties this class to the model's package.
 */
public final class EditImageModel_MembersInjector implements MembersInjector<EditImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditImageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditImageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers anew and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(EditImageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns without checks; a null here makes the model's first list build throw.
   */
  public static void injectMApplication(
      EditImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
