/*
 * Loads and shows the watermark pictures of one subkind. initData reads the title and id from the
 * intent and wraps mContainer in a loading holder. It then asks the presenter for the pictures,
 * and the presenter drives the loading, success and fail states. The result replaces the container
 * with a HotWatermarkPicFragment, with this activity as its listener. When a picture is picked,
 * the screen finishes on the UI thread.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.billy.android.loading.Gloading;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerSubkindWatermarkComponent;
import com.misaza.watermarkcamera.mvp.contract.SubkindWatermarkContract;
import com.misaza.watermarkcamera.mvp.model.HotWatermarkPicListener;
import com.misaza.watermarkcamera.mvp.presenter.SubkindWatermarkPresenter;
import com.misaza.watermarkcamera.mvp.ui.fragment.HotWatermarkPicFragment;
import com.misaza.watermarkcamera.utils.glide.ImageFileModel;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * The pictures of one subkind (extras "subkindTitle" and "subkindId"). A picked picture reaches
 * the editor as an AddWatermarkEvent posted by HotWatermarkPicFragment; this screen then closes.
 */
public class SubkindWatermarkActivity extends BaseActivity<SubkindWatermarkPresenter> implements SubkindWatermarkContract.View, HotWatermarkPicListener {

    @BindView(R.id.navLefButton)
    ImageView mNavLeftButton;
    @BindView(R.id.navTitleTextView)
    TextView mNavTitleTextView;
    @BindView(R.id.container)
    ViewGroup mContainer;

    /**
     * Switches mContainer between loading, success and failed views. It is created in initData, so
     * the show methods must not be called before that.
     */
    private Gloading.Holder mHolder;
    /**
     * The subkind id to query. It is kept so the retry lambda reloads the same subkind.
     */
    private Long mSubkindId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSubkindWatermarkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_subkind_watermark;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mNavTitleTextView.setText(getIntent().getStringExtra("subkindTitle"));
        RxView.clicks(mNavLeftButton).subscribe(v -> finish());
        // A missing "subkindId" extra gives 0, and that value is then sent as the id.
        mSubkindId = getIntent().getLongExtra("subkindId", 0);
        // Tapping the failed view re-runs the same query with the stored id.
        mHolder = Gloading.getDefault().wrap(mContainer).withRetry(() -> mPresenter.inquireWatermarkOfSubkind(mSubkindId));
        // First load. The holder is built before this call, so the presenter's showLoading finds
        // it ready.
        mPresenter.inquireWatermarkOfSubkind(mSubkindId);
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
    public void showWatermarks(List<ImageFileModel> imageFileModelList) {
        // replace swaps out any earlier picture fragment in the container, so a repeated load
        // shows only the latest list.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, HotWatermarkPicFragment.newInstance(imageFileModelList, 3, this))
                .commit();
    }

    @Override
    public void watermarkDidSelected(ImageFileModel model) {
        // The pick may arrive off the main thread. WatermarkStoreActivity closes itself on the
        // same AddWatermarkEvent.
        runOnUiThread(this::finish);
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
