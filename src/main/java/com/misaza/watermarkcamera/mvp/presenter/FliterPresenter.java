/*
 * Serves the filter list from the model and keeps one selection mark on it. A list tap is turned
 * into that entry's filter. setSelectedFilterType then rewrites the isSelected flag of every
 * entry, asks the view to apply the filter and redraws the list. The flags are written on the
 * objects the model returns, so they last only while the model keeps handing back those same
 * entries.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.watermarkcamera.mvp.contract.FliterContract;
import com.misaza.watermarkcamera.mvp.model.filter.FilterItemModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps the selection of the filter list: the chosen filter is marked, applied to the image and
 * the list redrawn.
 */
@FragmentScope
public class FliterPresenter extends BasePresenter<FliterContract.Model, FliterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public FliterPresenter(FliterContract.Model model, FliterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public List<FilterItemModel> inquireFilterItemModelList() {
        return mModel.inquireFilterItemModelList();
    }

    public void onRecyclerViewClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the model's list, so the adapter must show that list in the same
        // order; the adapter and view arguments are not used.
        setSelectedFilterType(mModel.inquireFilterItemModelList().get(position).filterType);
    }

    /**
     * Marks filterType as the only selected entry and applies it.
     */
    public void setSelectedFilterType(PhotoFilter filterType) {
        for (FilterItemModel item : mModel.inquireFilterItemModelList()) {
            // Compares by reference, which is how enum constants are matched. A filter with no
            // entry in the list clears every mark but is still applied to the image.
            item.isSelected = item.filterType == filterType;
        }
        mRootView.changePhotoFilter(filterType);
        mRootView.reloadRecyclerView();
    }
}
