/*
 * Declares the roles for listing the watermarks of one subkind. The model fetches them by subkind
 * id as an Observable of a wrapped response. The view is told of success or failure and shows the
 * resulting image file entries.
 */
package com.misaza.watermarkcamera.mvp.contract;

import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;
import com.misaza.watermarkcamera.utils.glide.ImageFileModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SubkindWatermarkContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoadSuccess();

        void showLoadFail();

        void showWatermarks(List<ImageFileModel> imageFileModelList);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseResponseModel<List<ImageFileModel>>> inquireWatermarkOfSubkind(Long subkindId);
    }
}
