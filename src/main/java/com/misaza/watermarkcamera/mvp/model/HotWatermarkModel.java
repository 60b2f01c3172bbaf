/*
 * Reads watermark data for the hot-watermark screen from the local Store rather than the network.
 * It returns the cached watermark list, and the user's saved watermarks wrapped as a LOCAL
 * MyWatermarkModel whose title comes from string resources. Nothing is written back to the store
 * here.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.app.CacheConstant;
import com.misaza.watermarkcamera.mvp.contract.HotWatermarkContract;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkModel;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkPicModel;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkType;
import com.misaza.watermarkcamera.mvp.model.watermark.WatermarkTypeEnum;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.yuan.storage.Store;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HotWatermarkModel extends BaseModel implements HotWatermarkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HotWatermarkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<WatermarkModel> inquireWatermarkList() {
        // An empty ArrayList is passed as the fallback value. Because the raw ArrayList class is
        // used, element types are not checked here, and items are whatever the store yields for
        // that key.
        return Store.get(CacheConstant.watermarkList, ArrayList.class, new ArrayList());
    }

    @Override
    public MyWatermarkModel inquireMyWatermark() {
        List list = Store.get(CacheConstant.myWatermarkKey, ArrayList.class, new ArrayList());
        // With no saved watermarks, show a single "add watermark" entry
        if (list == null || list.size() == 0) {
            // The placeholder is appended to the list read from the store. With an empty saved
            // list, the returned model holds exactly one WATERMARK_ADD item.
            MyWatermarkPicModel model = new MyWatermarkPicModel();
            model.type = MyWatermarkType.WATERMARK_ADD;
            list.add(model);
        }
        // The title is resolved through mApplication, so this must run before onDestroy clears it.
        return new MyWatermarkModel(WatermarkTypeEnum.LOCAL, ResourceUtils.getString(mApplication, R.string.watermark_my_kind_title), list);
    }
}
