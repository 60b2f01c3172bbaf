package com.misaza.watermarkcamera.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always returns the shared INSTANCE. Each get() builds a new adapter,
 * and caching is left to the scope.
 */
public final class EditImageModule_ProvidesFeatureAdapterFactory implements Factory<BaseQuickAdapter> {
  private static final EditImageModule_ProvidesFeatureAdapterFactory INSTANCE = new EditImageModule_ProvidesFeatureAdapterFactory();

  @Override
  public BaseQuickAdapter get() {
    return providesFeatureAdapter();
  }

  public static EditImageModule_ProvidesFeatureAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseQuickAdapter providesFeatureAdapter() {
    return Preconditions.checkNotNull(EditImageModule.providesFeatureAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
