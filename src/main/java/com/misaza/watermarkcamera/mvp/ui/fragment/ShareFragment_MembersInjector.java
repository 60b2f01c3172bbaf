/*
 * Dagger members injector for ShareFragment. It keeps a provider for the presenter and, in
 * injectMembers, hands one provided instance to BaseFragment_MembersInjector.injectMPresenter for
 * the fragment.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import com.misaza.watermarkcamera.mvp.presenter.SharePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<SharePresenter> mPresenterProvider;

  public ShareFragment_MembersInjector(Provider<SharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareFragment> create(Provider<SharePresenter> mPresenterProvider) {
    return new ShareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    // get() is called on every injection, so the provider alone decides whether instances are
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
