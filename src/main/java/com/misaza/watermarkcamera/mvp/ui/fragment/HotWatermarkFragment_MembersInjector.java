/*
 * Lets Dagger fill HotWatermarkFragment's presenter: create wraps a provider, and injectMembers
 * takes a presenter from it and passes it to BaseFragment's injector, which sets mPresenter.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import com.misaza.watermarkcamera.mvp.presenter.HotWatermarkPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotWatermarkFragment_MembersInjector implements MembersInjector<HotWatermarkFragment> {

    private final Provider<HotWatermarkPresenter> mPresenterProvider;

    public HotWatermarkFragment_MembersInjector(Provider<HotWatermarkPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HotWatermarkFragment> create(Provider<HotWatermarkPresenter> mPresenterProvider) {
        return new HotWatermarkFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HotWatermarkFragment instance) {
        // get() is called on every injection; whether that yields a fresh presenter depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
