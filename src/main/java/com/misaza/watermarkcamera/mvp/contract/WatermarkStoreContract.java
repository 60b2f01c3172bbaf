/*
 * Declares the watermark store screen's roles. The model fetches every watermark group as an
 * Observable of a wrapped response. The view is told of success or failure and shows the list of
 * groups.
 */
package com.misaza.watermarkcamera.mvp.contract;

import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;
import com.misaza.watermarkcamera.mvp.model.watermark.AllWatermarkModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface WatermarkStoreContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoadSuccess();
        void showLoadFail();
        void showWatermarks(List<AllWatermarkModel> allWatermarkModelList);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseResponseModel<List<AllWatermarkModel>>> inquireAllWatermark();
    }
}
