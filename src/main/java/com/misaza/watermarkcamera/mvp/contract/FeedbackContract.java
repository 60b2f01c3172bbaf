package com.misaza.watermarkcamera.mvp.contract;

import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedbackContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Called once a feedback submission has succeeded.
         */
        void submitSuccess();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        /**
         * Sends one feedback entry: the app's package name, the feedback text and the contact.
         */
        Observable<BaseResponseModel<Object>> createFeedback(String appName, String content, String contact);
    }
}
