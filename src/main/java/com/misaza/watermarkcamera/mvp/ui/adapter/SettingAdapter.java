/*
 * Shows each settings entry as a plain string in the row's name text view; the strings are the
 * data itself, so list order is display order.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misaza.watermarkcamera.R;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SettingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SettingAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name_text_view, item);
    }
}
