/*
 * Supplies BrushFragment's presenter: each injectMembers call takes a BrushAndMosaicPresenter from
 * the provider and passes it to the base fragment's presenter injection, so the provider decides
 * whether instances are shared. create is a static factory that matches the constructor.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import com.misaza.watermarkcamera.mvp.presenter.BrushAndMosaicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrushFragment_MembersInjector implements MembersInjector<BrushFragment> {
  private final Provider<BrushAndMosaicPresenter> mPresenterProvider;

  public BrushFragment_MembersInjector(Provider<BrushAndMosaicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrushFragment> create(
      Provider<BrushAndMosaicPresenter> mPresenterProvider) {
    return new BrushFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrushFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
