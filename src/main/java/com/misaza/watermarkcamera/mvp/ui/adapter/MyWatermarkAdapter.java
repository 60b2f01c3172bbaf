/*
 * Binds the user's own watermark grid, where every cell is a square sized to fit five across. An
 * item of type WATERMARK_ADD shows the add placeholder. Any other item shows its image, loaded
 * from a local file.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkPicModel;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkType;
import com.misaza.watermarkcamera.utils.ImageUtil;
import com.misaza.watermarkcamera.utils.WaterMarkUtil;
import com.jess.arms.utils.DeviceUtils;

import java.util.List;

public class MyWatermarkAdapter extends BaseQuickAdapter<MyWatermarkPicModel, BaseViewHolder> {

    public MyWatermarkAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MyWatermarkAdapter(int layoutResId, List<MyWatermarkPicModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWatermarkPicModel item) {
        View itemView = helper.getView(R.id.myWatermarkCardView);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // The side length is (screen width − 64 dp) / 5, truncated. For example, on a 1080 px
        // screen where 64 dp is 192 px, this gives 888 / 5 = 177.6, so 177 px.
        layoutParams.height = layoutParams.width = (int) ((DeviceUtils.getScreenWidth(getContext()) - WaterMarkUtil.dp2px(64)) / 5f);
        itemView.setLayoutParams(layoutParams);

        Boolean isShowAdd = item.type == MyWatermarkType.WATERMARK_ADD;
        helper.setVisible(R.id.addWatermarkView, isShowAdd);
        helper.setVisible(R.id.myWatermarkImageView, !isShowAdd);
        ImageView imageView = helper.getView(R.id.myWatermarkImageView);
        // Nothing is loaded for a non-add item that has no local uri.
        if (!isShowAdd && item.watermarkLocalUri != null) {
            ImageUtil.loadImageToImageViewFromFile(getContext(), item.watermarkLocalUri, imageView);
        }
    }
}
