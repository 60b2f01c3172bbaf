/*
 * Fills each feature row with the item's name text and its drawable icon, using the layout
 * resource given at construction; the data list is optional when constructing.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.FeatureModel;

import java.util.List;

public class FeatureAdapter extends BaseQuickAdapter<FeatureModel, BaseViewHolder> {

    public FeatureAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FeatureAdapter(int layoutResId, List<FeatureModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeatureModel item) {
        helper.setText(R.id.featureNameTextView, item.name)
                .setImageResource(R.id.featureIconImageView, item.resourceId);
    }
}
