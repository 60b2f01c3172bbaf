/*
 * Supplies the filter screen with one FilterItemModel per PhotoFilter constant. The list is built
 * once and reused for the life of the model. The injected Gson and Application fields are released
 * in onDestroy, and the filter list never touches them.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.mvp.contract.FliterContract;
import com.misaza.watermarkcamera.mvp.model.filter.FilterItemModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FliterModel extends BaseModel implements FliterContract.Model {
    /**
     * Lazily filled cache: null until the first inquireFilterItemModelList call, then that same
     * list instance is returned to every later caller, including after onDestroy.
     */
    private List<FilterItemModel> mFilterItemList;

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FliterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<FilterItemModel> inquireFilterItemModelList() {
        if (mFilterItemList == null) {
            List<FilterItemModel> list = new ArrayList<>();
            // The order follows PhotoFilter.values(), so list positions match enum ordinals.
            for (PhotoFilter filter : PhotoFilter.values()) {
                list.add(new FilterItemModel(filter));
            }
            mFilterItemList = list;
        }
        return mFilterItemList;
    }
}
