/*
 * Supplies the home screen with its fixed grid of ten HomeItem entries and fetches watermark info
 * from the remote service. The entry list is built on first request from string, mipmap and colour
 * resources looked up through the injected Application, then cached. The watermark call is
 * delegated to a WatermarkService obtained from the repository manager. The first getHomeItemList
 * call must happen after injection and before onDestroy, since building the list dereferences
 * mApplication.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.contract.HomeContract;
import com.misaza.watermarkcamera.mvp.model.service.WatermarkService;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    /**
     * Cache for getHomeItemList. Once set it is never cleared, so later calls return the same list
     * instance, even after onDestroy.
     */
    private ArrayList<HomeItem> mHomeItems;

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public ArrayList<HomeItem> getHomeItemList() {
        if (mHomeItems == null) {
            ArrayList<HomeItem> list = new ArrayList<>();
            // Icon and colour suffixes equal the enum ordinal plus one: JIU_GONG_GE (ordinal 8)
            // uses home_icon_9 and background color9. The insertion order here differs from enum
            // order, with JIU_GONG_GE and PHOTO_SPLICE placed third and fourth, ahead of
            // ADD_WATERMARK.
            list.add(new HomeItem(HomeItemType.PIC_FROM_CAMERA, mApplication.getString(R.string.pic_from_camera), R.mipmap.home_icon_1, ResourceUtils.getColor(mApplication, R.color.home_item_background_color1)));
            list.add(new HomeItem(HomeItemType.PIC_FROM_GELLERY, mApplication.getString(R.string.pic_from_gellery), R.mipmap.home_icon_2, ResourceUtils.getColor(mApplication, R.color.home_item_background_color2)));
            list.add(new HomeItem(HomeItemType.JIU_GONG_GE, mApplication.getString(R.string.jiugongge_screenshot), R.mipmap.home_icon_9, ResourceUtils.getColor(mApplication, R.color.home_item_background_color9)));
            list.add(new HomeItem(HomeItemType.PHOTO_SPLICE, mApplication.getString(R.string.photo_splice), R.mipmap.home_icon_10, ResourceUtils.getColor(mApplication, R.color.home_item_background_color10)));
            list.add(new HomeItem(HomeItemType.ADD_WATERMARK, mApplication.getString(R.string.add_watermark), R.mipmap.home_icon_3, ResourceUtils.getColor(mApplication, R.color.home_item_background_color3)));
            list.add(new HomeItem(HomeItemType.ADD_FILTER, mApplication.getString(R.string.add_filter), R.mipmap.home_icon_4, ResourceUtils.getColor(mApplication, R.color.home_item_background_color4)));
            list.add(new HomeItem(HomeItemType.PIC_CROP, mApplication.getString(R.string.crop_pic), R.mipmap.home_icon_5, ResourceUtils.getColor(mApplication, R.color.home_item_background_color5)));
            list.add(new HomeItem(HomeItemType.ADD_MOSAIC, mApplication.getString(R.string.add_mosaic), R.mipmap.home_icon_6, ResourceUtils.getColor(mApplication, R.color.home_item_background_color6)));
            list.add(new HomeItem(HomeItemType.ADD_TEXT, mApplication.getString(R.string.add_text), R.mipmap.home_icon_7, ResourceUtils.getColor(mApplication, R.color.home_item_background_color7)));
            list.add(new HomeItem(HomeItemType.ADD_BRUSH, mApplication.getString(R.string.add_brush), R.mipmap.home_icon_8, ResourceUtils.getColor(mApplication, R.color.home_item_background_color8)));

            mHomeItems = list;
        }
        return mHomeItems;
    }

    @Override
    public Observable<BaseResponseModel<List<WatermarkModel>>> inquirewatermarkInfo() {
        // Returns the service's Observable unchanged. No scheduler, caching or error mapping is
        // applied here, so subscription and threading are left to the caller.
        return mRepositoryManager.obtainRetrofitService(WatermarkService.class).inquirewatermarkInfo();
    }
}
