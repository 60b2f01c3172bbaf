/*
 * Drives a bottom panel that lists photo filters in a horizontal RecyclerView. The host configures
 * it through setData Messages: image uri, FilterListener and original filter type. The uri is
 * copied into the adapter in initData, so it must arrive first. Item clicks go to the presenter,
 * which answers through the contract methods changePhotoFilter and reloadRecyclerView. Close
 * restores the presenter's selection to the original filter, and the listener hears cancel or
 * confirm only when the slide-out animation ends.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerFliterComponent;
import com.misaza.watermarkcamera.mvp.contract.FliterContract;
import com.misaza.watermarkcamera.mvp.model.filter.FilterListener;
import com.misaza.watermarkcamera.mvp.presenter.FliterPresenter;
import com.misaza.watermarkcamera.mvp.ui.adapter.FilterAdapter;
import com.misaza.watermarkcamera.mvp.ui.adapter.FilterItemDecoration;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public class FliterFragment extends BaseFragment<FliterPresenter> implements FliterContract.View, View.OnClickListener {
    /**
     * Codes for Message.what in setData; obj is expected to be a Uri, a FilterListener and a
     * PhotoFilter respectively.
     */
    public static final int SET_IMAGE_URI = 1;
    public static final int SET_FILTER_LISTENER = 2;
    public static final int SET_ORIGIN_FILTER_TYPE = 3;

    @BindView(R.id.filterRecycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.closeButton)
    ImageButton mCloseButton;
    @BindView(R.id.barTitleTextView)
    TextView mBarTitleTextView;
    @BindView(R.id.confrimButton)
    ImageButton mConfirmButton;
    @BindView(R.id.controlLayout)
    ViewGroup mControlLayout;

    /**
     * Read only once in initData to give the adapter its uri; a value set later does not reach the
     * adapter.
     */
    private Uri mImageUri;
    /**
     * Set only through SET_FILTER_LISTENER and used with no null check, so it must be set before
     * any filter change or slide-out ends.
     */
    private FilterListener mFilterListener;
    private FilterAdapter mAdapter;
    /**
     * Filter in effect when the panel opened, NONE by default. Close resets the presenter's
     * selection to it.
     */
    private PhotoFilter mOriginFilterType = PhotoFilter.NONE;

    public static FliterFragment newInstance() {
        FliterFragment fragment = new FliterFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFliterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fliter, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCloseButton.setOnClickListener(this);
        mBarTitleTextView.setText(R.string.edit_image_feature_add_filter);
        mConfirmButton.setOnClickListener(this);

        // The adapter shows the list the presenter returns. reloadRecyclerView only calls
        // notifyDataSetChanged, so changes appear only when they are made to this same list.
        mAdapter = new FilterAdapter(R.layout.layout_filter_recycler_view
                , mPresenter.inquireFilterItemModelList());
        mAdapter.imageUri = mImageUri;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new FilterItemDecoration());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Clicks are not handled here; the presenter receives the adapter, view and
                // position.
                mPresenter.onRecyclerViewClick(baseQuickAdapter, view, position);
            }
        });
    }

    @Override
    public void reloadRecyclerView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void changePhotoFilter(PhotoFilter photoFilter) {
        mFilterListener.onFilterSelected(photoFilter);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Null or non-Message data is ignored, as are unknown codes.
        if (data != null && data instanceof Message) {
            Message msgInfo = (Message) data;
            switch (msgInfo.what) {
                case SET_IMAGE_URI:
                    Uri uri = (Uri) msgInfo.obj;
                    // A null uri is ignored and the earlier one is kept.
                    if (uri != null) {
                        mImageUri = uri;
                    }
                    break;
                case SET_FILTER_LISTENER:
                    mFilterListener = (FilterListener) msgInfo.obj;
                    break;
                case SET_ORIGIN_FILTER_TYPE:
                    // Records the original filter and also makes it the presenter's current
                    // selection.
                    mOriginFilterType = (PhotoFilter) msgInfo.obj;
                    mPresenter.setSelectedFilterType(mOriginFilterType);
                    break;
                default:
                    break;
            }
        }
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeButton:
                mPresenter.setSelectedFilterType(mOriginFilterType);
                showSlideOutAnimation(false);
                break;
            case R.id.confrimButton:
                showSlideOutAnimation(true);
                break;
            default:
                break;
        }
    }

    /**
     * Public so the host can play the slide-in on the control layout when it shows the panel.
     */
    public void showSlideInAnimation() {
        Animation slideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_in_bottom);
        mControlLayout.startAnimation(slideInAnim);
    }

    /**
     * isConfirm picks the callback, and the listener hears confirm or cancel only at the end of
     * the animation.
     */
    public void showSlideOutAnimation(Boolean isConfirm) {
        Animation slideOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_out_bottom);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isConfirm) {
                    mFilterListener.onFilterConfirm();
                } else {
                    mFilterListener.onFilterCanclled();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        mControlLayout.startAnimation(slideOutAnim);
    }

}
