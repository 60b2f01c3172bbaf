/*
 * Binds home grid items, setting each one's name, its icon drawable and a per-item CardView
 * background color taken from the model.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.HomeItem;

public class HomeAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {

    public HomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {
        helper.setText(R.id.nameTextView, item.name)
                .setImageResource(R.id.iconImageView, item.resourceId);
        CardView cardView = helper.getView(R.id.picBackCardView);
        // Switches the whole item view to a software layer before the card color is set, so this
        // item is drawn without hardware acceleration.
        helper.itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        cardView.setCardBackgroundColor(item.backgroundColor);
    }
}
