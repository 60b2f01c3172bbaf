/*
 * Defines the edit-image screen's roles. The view opens each editing tool (watermark, brush, text,
 * filter, mosaic, crop) and renders a feature menu from a list, and the model supplies that list.
 */
package com.misaza.watermarkcamera.mvp.contract;

import android.net.Uri;

import com.misaza.watermarkcamera.mvp.model.FeatureModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface EditImageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showWatermark();

        void showBrushFragment();

        void showAddTextFragment();

        void showFilterFragment();

        void showMosaicFragment();

        void showFeatureMenu(List<FeatureModel> feataureList);

        void toUcropActivity();

        /**获取原图的Uri**/
        Uri getImageUri();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        List<FeatureModel> inquireFeatureList();


    }
}
