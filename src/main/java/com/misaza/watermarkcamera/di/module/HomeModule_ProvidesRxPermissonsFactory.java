package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.HomeContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the view provider, so each create() yields a new factory. The view is read only when get()
 * runs, not at construction.
 */
public final class HomeModule_ProvidesRxPermissonsFactory implements Factory<RxPermissions> {
  private final Provider<HomeContract.View> viewProvider;

  public HomeModule_ProvidesRxPermissonsFactory(Provider<HomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return providesRxPermissons(viewProvider.get());
  }

  public static HomeModule_ProvidesRxPermissonsFactory create(Provider<HomeContract.View> viewProvider) {
    return new HomeModule_ProvidesRxPermissonsFactory(viewProvider);
  }

  public static RxPermissions providesRxPermissons(HomeContract.View view) {
    // A null RxPermissions throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(HomeModule.providesRxPermissons(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
