/*
 * Fills a HomeActivity's presenter and adapter from two providers: the presenter through the base
 * activity's injector, then the adapter field directly. Each injectMembers call asks both
 * providers once, presenter first. The static setter writes the package-visible field, so that
 * field must stay non-private.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.watermarkcamera.mvp.presenter.HomePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public HomeActivity_MembersInjector(
      Provider<HomePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(HomeActivity instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
