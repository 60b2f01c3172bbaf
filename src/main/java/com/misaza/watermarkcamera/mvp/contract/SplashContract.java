/*
 * Declares the splash screen's roles. The model yields the list of ad entries as an Observable,
 * and the view is told with a single flag whether to show an ad.
 */
package com.misaza.watermarkcamera.mvp.contract;

import com.misaza.watermarkcamera.mvp.model.gdt.ADModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SplashContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showAds(Boolean isShowAd);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<List<ADModel>> inquireAdModels();
    }
}
