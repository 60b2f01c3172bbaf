/*
 * Declares the hot-watermark screen's roles. The model returns the user's own watermark entry and
 * the watermark list synchronously, and the view receives both together in one call.
 */
package com.misaza.watermarkcamera.mvp.contract;

import com.misaza.watermarkcamera.mvp.model.WatermarkModel;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface HotWatermarkContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showWatermarks(MyWatermarkModel myWatermarkModel, List<WatermarkModel> watermarkModelList);

    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        List<WatermarkModel> inquireWatermarkList();

        MyWatermarkModel inquireMyWatermark();
    }
}
