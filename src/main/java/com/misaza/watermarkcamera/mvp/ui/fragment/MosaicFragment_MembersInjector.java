/*
 * Sets the presenter on a MosaicFragment. It keeps a provider, and on each injectMembers call it
 * takes one MosaicPresenter and passes it to the base fragment's helper, which assigns mPresenter.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import com.misaza.watermarkcamera.mvp.presenter.MosaicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MosaicFragment_MembersInjector implements MembersInjector<MosaicFragment> {
  private final Provider<MosaicPresenter> mPresenterProvider;

  public MosaicFragment_MembersInjector(Provider<MosaicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MosaicFragment> create(
      Provider<MosaicPresenter> mPresenterProvider) {
    return new MosaicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MosaicFragment instance) {
    // Calls get() once per injection; whether the presenter is shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
