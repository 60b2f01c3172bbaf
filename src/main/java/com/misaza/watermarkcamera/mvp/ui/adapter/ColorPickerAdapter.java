/*
 * Binds color swatches in a RecyclerView, sizing and framing each cell by the item's isSelected
 * flag. A selected swatch gets a larger square with a white frame around its inner color view. An
 * unselected one is smaller, and its frame takes the swatch color, so no border shows.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.text.ColorModel;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.misaza.watermarkcamera.utils.WaterMarkUtil;

import java.util.List;

public class ColorPickerAdapter extends BaseQuickAdapter<ColorModel, BaseViewHolder> {

    public ColorPickerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ColorPickerAdapter(int layoutResId, List<ColorModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorModel item) {
        View rootView = helper.findView(R.id.rootView);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        layoutParams.height = layoutParams.width = WaterMarkUtil.dp2px(item.isSelected ? 42 : 32);
        // Unselected cells get 5 dp above and below, so 32 + 5 + 5 = 42 dp. This matches the
        // selected cell's height, keeping the row height about steady when the selection moves.
        int vSpace = item.isSelected ? 0 : WaterMarkUtil.dp2px(5);
        layoutParams.setMargins(0, vSpace, 0, vSpace);
        rootView.setLayoutParams(layoutParams);
        if (item.isSelected) {
            rootView.setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.white));
        } else {
            rootView.setBackgroundColor(item.color);
        }
        helper.setBackgroundColor(R.id.colorView, item.color);
    }
}
