/*
 * Injects an edit image activity with its presenter and its list adapter. The presenter goes in
 * through the base activity's injector because that field belongs to the base class, and the
 * adapter is written directly to the activity's own field.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.watermarkcamera.mvp.presenter.EditImagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditImageActivity_MembersInjector implements MembersInjector<EditImageActivity> {
	private final Provider<EditImagePresenter> mPresenterProvider;
	private final Provider<BaseQuickAdapter> mAdapterProvider;

	public EditImageActivity_MembersInjector(Provider<EditImagePresenter> mPresenterProvider,
			Provider<BaseQuickAdapter> mAdapterProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mAdapterProvider = mAdapterProvider;
	}

	public static MembersInjector<EditImageActivity> create(
			Provider<EditImagePresenter> mPresenterProvider,
			Provider<BaseQuickAdapter> mAdapterProvider) {
		return new EditImageActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
	}

	/**
	 * The presenter is set before the adapter, and each call pulls one value from each of the two
	 * providers.
	 */
	@Override
	public void injectMembers(EditImageActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		injectMAdapter(instance, mAdapterProvider.get());
	}

	public static void injectMAdapter(EditImageActivity instance, BaseQuickAdapter mAdapter) {
		instance.mAdapter = mAdapter;
	}
}
