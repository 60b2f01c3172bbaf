/*
 * Binds watermark sub-kind thumbnails. Each cell loads the item's thumbnail url under its
 * thumbnail cache key through ImageUtil.loadImg and shows the sub-kind title in the text view.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.watermark.AllSubKindWatermarkModel;
import com.misaza.watermarkcamera.utils.ImageUtil;

import java.util.List;

public class WatermarkThumbAdapter extends BaseQuickAdapter<AllSubKindWatermarkModel, BaseViewHolder> {

    public WatermarkThumbAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WatermarkThumbAdapter(int layoutResId, List<AllSubKindWatermarkModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllSubKindWatermarkModel item) {
        ImageView imageView = helper.getView(R.id.imageView);

        ImageUtil.loadImg(getContext(), item.thumbUrl, item.thumbCacheKey, imageView);

        helper.setText(R.id.textView, item.subKindTitle);
    }
}
