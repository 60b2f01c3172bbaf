/*
 * Declares the home screen's roles. The view shows native ads, opens the camera or gallery, and
 * reports a missing permission for the chosen photo source. It also navigates to the editor with
 * an image and edit type, or to the splice screen, and shows the home items. The model fetches
 * watermark info as an Observable of a wrapped response and returns the home item list directly.
 */
package com.misaza.watermarkcamera.mvp.contract;

import android.app.Activity;
import android.net.Uri;

import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;
import com.misaza.watermarkcamera.mvp.model.EditImageTypeEnum;
import com.misaza.watermarkcamera.mvp.model.HomeItem;
import com.misaza.watermarkcamera.mvp.model.PhotoSourceTypeEnum;
import com.misaza.watermarkcamera.mvp.model.WatermarkModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.qq.e.ads.nativ.NativeExpressADView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadNativeAdSuccess(List<NativeExpressADView> adList);

        void openCamera();

        void openGellery();

        void showPermissionLMissing(PhotoSourceTypeEnum photoSourceType);

        Activity getActivity();

        /**
         * Both the picked image and the editing mode to start in travel together to the editor.
         */
        void toImageEditActivity(Uri imageUri, EditImageTypeEnum editImageType);

        void toPhotoSpliceActivity();

        void showInfo(ArrayList<HomeItem> homeItems);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseResponseModel<List<WatermarkModel>>> inquirewatermarkInfo();

        ArrayList<HomeItem> getHomeItemList();

    }
}
