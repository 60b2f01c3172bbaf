/*
 * Hosts the add-watermark panel: a title bar, a tab strip and a pager whose pages hold the user's
 * own watermarks, location watermarks and one page per remote watermark kind. Dagger injects the
 * presenter in setupFragmentComponent, and initData then asks it for the watermark lists.
 * showWatermarks builds the pages and tab titles as two index-aligned lists. The confirm and close
 * clicks slide the control layout out and tell the WatermarkListener only when that animation
 * ends; the more button opens the store. The listener is handed in through newInstance and held in
 * a field.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerHotWatermarkComponent;
import com.misaza.watermarkcamera.mvp.contract.HotWatermarkContract;
import com.misaza.watermarkcamera.mvp.model.WatermarkListener;
import com.misaza.watermarkcamera.mvp.model.WatermarkModel;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkModel;
import com.misaza.watermarkcamera.mvp.model.watermark.WatermarkTypeEnum;
import com.misaza.watermarkcamera.mvp.presenter.HotWatermarkPresenter;
import com.misaza.watermarkcamera.mvp.ui.activity.WatermarkStoreActivity;
import com.misaza.watermarkcamera.mvp.ui.adapter.HotWatermarkViewPagerAdapter;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class HotWatermarkFragment extends BaseFragment<HotWatermarkPresenter> implements HotWatermarkContract.View {


    @BindView(R.id.kindTabLayout)
    XTabLayout mKindTablayout;
    @BindView(R.id.watermarkViewPager)
    ViewPager mViewPager;
    @BindView(R.id.closeButton)
    ImageButton mCloseButton;
    @BindView(R.id.barTitleTextView)
    TextView mBarTitleTextView;
    @BindView(R.id.confrimButton)
    ImageButton mConfirmButton;
    @BindView(R.id.moreIconView)
    ViewGroup mMoreIconView;
    @BindView(R.id.controlLayout)
    ViewGroup mControlLayout;

    /**
     * Set only by newInstance; showSlideOutAnimation calls it at the end of every slide-out, so
     * the fragment has to be created through newInstance.
     */
    private WatermarkListener mWatermarkListener;

    public static HotWatermarkFragment newInstance(WatermarkListener listener) {
        HotWatermarkFragment fragment = new HotWatermarkFragment();
        fragment.mWatermarkListener = listener;
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects it, which
        // fills the mPresenter that initData uses.
        DaggerHotWatermarkComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false: the fragment machinery attaches the returned view, not inflate.
        return inflater.inflate(R.layout.fragment_hot_watermark, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        // The pager gets no adapter here; its pages appear only when showWatermarks runs.
        mPresenter.inquireAllWatermarklist();
        mBarTitleTextView.setText(ResourceUtils.getString(getContext(), R.string.edit_image_feature_add_watermark));
        mCloseButton.setVisibility(View.GONE);

        RxView.clicks(mCloseButton).subscribe(unit -> {
            showSlideOutAnimation(false);

        });

        // Confirm and close both slide the panel out first; isConfirm decides which listener
        // callback follows.
        RxView.clicks(mConfirmButton).subscribe(unit -> {
            showSlideOutAnimation(true);
        });

        // 点击更多按钮
        RxView.clicks(mMoreIconView).subscribe(unit -> {
            // Opens the watermark store as a separate activity and leaves the panel as it is.
            startActivity(new Intent(getContext(), WatermarkStoreActivity.class));
        });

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
    public void showWatermarks(MyWatermarkModel localModel, List<WatermarkModel> remoteModelList) {

        List<Fragment> fragments = new ArrayList<>();
        // 创建tab数据
        List<Object> tabTitles = new ArrayList<>();
        // Titles are plain Objects: index 0 is the local model, 1 is a string and 2 onward are
        // remote models, matching the order of the fragments below.
        tabTitles.add(localModel);
        tabTitles.add(ResourceUtils.getString(getContext(), R.string.warermark_kind_location));
        tabTitles.addAll(remoteModelList);

        // 创建fragements
        fragments.add(MyWatermarkFragment.newInstance(localModel.picModelList));//我的水印
        fragments.add(LocationFragment.newInstance());//地点水印
        // Each remote model yields one page, so three remote kinds give 2 + 3 = 5 tabs and 5
        // pages; both lists must grow together or the titles shift against the pages.
        for (WatermarkModel model : remoteModelList) {
            // Marks the caller's model objects as REMOTE in place before they serve as tab titles.
            model.watermarkType = WatermarkTypeEnum.REMOTE;
            // Five columns per grid and no listener, so these pages report a pick only through the
            // AddWatermarkEvent they post.
            fragments.add(HotWatermarkPicFragment.newInstance(model.fileList, 5, null));
        }

        // 创建HotWatermarkViewPagerAdapter
        HotWatermarkViewPagerAdapter hotWatermarkViewPagerAdapter = new HotWatermarkViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, tabTitles);
        // The adapter resumes only the visible page, and it is set before the tab layout is linked
        // so the tabs are filled from it.
        mViewPager.setAdapter(hotWatermarkViewPagerAdapter);
        mKindTablayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

//----------------------------
//  Animations
//---------------------------  

    public void showSlideInAnimation() {
        // Plays the slide-in on the control layout only and reports nothing to the listener.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_in_bottom);
        mControlLayout.startAnimation(anim);
    }

    /**
     * The listener runs from onAnimationEnd, so the panel has fully slid out before the host is
     * told to confirm or cancel.
     */
    public void showSlideOutAnimation(Boolean isConfirm) {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_out_bottom);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isConfirm) {
                    mWatermarkListener.onWatermarkConfirm();
                } else {
                    mWatermarkListener.onWatermarkCanclled();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mControlLayout.startAnimation(anim);
    }

}
