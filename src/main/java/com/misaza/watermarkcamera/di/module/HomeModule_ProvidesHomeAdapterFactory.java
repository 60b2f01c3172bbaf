package com.misaza.watermarkcamera.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always hands out the same INSTANCE, while each get() still makes a
 * new HomeAdapter.
 */
public final class HomeModule_ProvidesHomeAdapterFactory implements Factory<BaseQuickAdapter> {
  private static final HomeModule_ProvidesHomeAdapterFactory INSTANCE = new HomeModule_ProvidesHomeAdapterFactory();

  @Override
  public BaseQuickAdapter get() {
    return providesHomeAdapter();
  }

  public static HomeModule_ProvidesHomeAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseQuickAdapter providesHomeAdapter() {
    return Preconditions.checkNotNull(HomeModule.providesHomeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
