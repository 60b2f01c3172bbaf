/*
 * Supplies FliterFragment's presenter: each injectMembers call takes a FliterPresenter from the
 * provider and passes it to the base fragment's presenter injection, so the provider decides
 * whether instances are shared. create is a static factory matching the constructor.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import com.misaza.watermarkcamera.mvp.presenter.FliterPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FliterFragment_MembersInjector implements MembersInjector<FliterFragment> {
  private final Provider<FliterPresenter> mPresenterProvider;

  public FliterFragment_MembersInjector(Provider<FliterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FliterFragment> create(
      Provider<FliterPresenter> mPresenterProvider) {
    return new FliterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FliterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
