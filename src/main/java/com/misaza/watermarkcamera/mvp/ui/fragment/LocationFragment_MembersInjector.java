/*
 * Sets the presenter on a LocationFragment. It keeps a provider, and on each injectMembers call it
 * takes one LocationPresenter from it and passes it to the base fragment's helper, which assigns
 * mPresenter.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import com.misaza.watermarkcamera.mvp.presenter.LocationPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<LocationPresenter> mPresenterProvider;

  public LocationFragment_MembersInjector(Provider<LocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<LocationPresenter> mPresenterProvider) {
    return new LocationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // Calls get() once per injection. Whether that yields a new or shared presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
