/*
 * Lists every watermark kind in a tab bar over a view pager, with one WatermarkThumbFragment per
 * kind. initData only wires the close button and wraps the pager in a loading holder. The
 * presenter calls showLoading, showWatermarks and the success or fail methods. The activity also
 * listens on the event bus and finishes when an AddWatermarkEvent arrives, so picking a watermark
 * deeper in the flow closes the store as well.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.billy.android.loading.Gloading;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerWatermarkStoreComponent;
import com.misaza.watermarkcamera.mvp.contract.WatermarkStoreContract;
import com.misaza.watermarkcamera.mvp.model.eventbus.AddWatermarkEvent;
import com.misaza.watermarkcamera.mvp.model.watermark.AllWatermarkModel;
import com.misaza.watermarkcamera.mvp.presenter.WatermarkStorePresenter;
import com.misaza.watermarkcamera.mvp.ui.adapter.WatermarkThumbPagerAdapter;
import com.misaza.watermarkcamera.mvp.ui.fragment.WatermarkThumbFragment;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All watermark kinds from the server, a tab per kind with its subkind thumbnails. The presenter
 * loads them on ON_CREATE; a failed load can be retried by tapping the failure view.
 */
public class WatermarkStoreActivity extends BaseActivity<WatermarkStorePresenter> implements WatermarkStoreContract.View {

    @BindView(R.id.closeButton)
    ImageView mCloseButton;
    @BindView(R.id.kindTabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.watermarkViewPager)
    ViewPager mViewPager;

    /**
     * Covers mViewPager with loading, success or failure views. It is set in initData, before the
     * presenter reports any state.
     */
    private Gloading.Holder mHolder;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWatermarkStoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_watermark_store;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RxView.clicks(mCloseButton).subscribe(v -> finish());
        // The retry repeats the full load of all kinds.
        mHolder = Gloading.getDefault().wrap(mViewPager).withRetry(() -> mPresenter.inquireAllWatermark());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A picture picked in SubkindWatermarkActivity goes to the editor, so the store closes too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddWatermarkEvent(AddWatermarkEvent event) {
        finish();
    }

    @Override
    public void showLoading() {
        mHolder.showLoading();
    }

    @Override
    public void showLoadSuccess() {
        mHolder.showLoadSuccess();
    }

    @Override
    public void showLoadFail() {
        mHolder.showLoadFailed();
    }

    @Override
    public void showWatermarks(List<AllWatermarkModel> allWatermarkModelList) {
        // One fragment per model, in list order, so page i and the model passed at index i to the
        // adapter belong together. An empty list gives a pager with no pages and no tabs.
        List<Fragment> fragments = new ArrayList<>();
        for (AllWatermarkModel model : allWatermarkModelList) {
            fragments.add(WatermarkThumbFragment.newInstance(model));
        }
        // With this behavior, only the visible page reaches the resumed state, and the other pages
        // stay started.
        mViewPager.setAdapter(new WatermarkThumbPagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, allWatermarkModelList));
        // Called after setAdapter, so the tabs are built from the new adapter's pages. Calling it
        // earlier would leave the tabs out of step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
