/*
 * Declares the filter screen's roles. The model returns the filter items to list, and the view
 * refreshes that list and applies a chosen PhotoFilter.
 */
package com.misaza.watermarkcamera.mvp.contract;

import com.misaza.watermarkcamera.mvp.model.filter.FilterItemModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.util.List;

public interface FliterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void reloadRecyclerView();

        void changePhotoFilter(PhotoFilter photoFilter);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        List<FilterItemModel> inquireFilterItemModelList();

    }
}
