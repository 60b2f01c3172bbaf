/*
 * Binds downloadable watermark pictures in a grid. Each cell is a square sized from the screen
 * width and the column count, and its image is loaded by url and cache key. The download overlay
 * shows only when the picture's origin key is missing from the singleton's saved file name list.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.SingletenModel;
import com.misaza.watermarkcamera.utils.ImageUtil;
import com.misaza.watermarkcamera.utils.WaterMarkUtil;
import com.misaza.watermarkcamera.utils.glide.ImageFileModel;
import com.jess.arms.utils.DeviceUtils;

import java.util.List;

public class WatermarkPicAdapter extends BaseQuickAdapter<ImageFileModel, BaseViewHolder> {

    /**
     * Number of columns used to divide the width. Only the three-argument constructor sets it, and
     * it must be positive for the cell size to make sense.
     */
    private int mSpanCount;

    public WatermarkPicAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WatermarkPicAdapter(int layoutResId, List<ImageFileModel> data, int spanCount) {
        super(layoutResId, data);
        mSpanCount = spanCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageFileModel item) {
        View hotWatermarkPicItem = helper.getView(R.id.hotWatermarkPicItem);
        ViewGroup.LayoutParams layoutParams = hotWatermarkPicItem.getLayoutParams();
        // With spanCount 3 on a 1080 px screen where 64 dp is 192 px, each cell is (1080 − 192) /
        // 3 = 296 px square.
        layoutParams.height = layoutParams.width = (int) ((DeviceUtils.getScreenWidth(getContext()) - WaterMarkUtil.dp2px(64)) / mSpanCount);
        hotWatermarkPicItem.setLayoutParams(layoutParams);

        ImageView imageView = helper.getView(R.id.watermarkImageView);
        ImageUtil.loadImg(getContext(), item.url, item.cacheKey, imageView);

        // The progress bar is hidden in both branches, so every rebind clears its visibility on a
        // recycled cell.
        if (SingletenModel.getInstance().getSavedFilenameList().contains(item.originCacheKey)) {
            helper.setVisible(R.id.maskView, false);
            helper.setVisible(R.id.downloadButton, false);
            helper.setVisible(R.id.progressBar, false);
        } else {
            helper.setVisible(R.id.maskView, true);
            helper.setVisible(R.id.downloadButton, true);
            helper.setVisible(R.id.progressBar, false);
        }
    }
}
