/*
 * Binds HotWatermarkPicFragment's recycler view by id with ButterKnife and clears it on unbind; a
 * second unbind throws because target is cleared first.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;

public class HotWatermarkPicFragment_ViewBinding implements Unbinder {

    private HotWatermarkPicFragment target;

    public HotWatermarkPicFragment_ViewBinding(HotWatermarkPicFragment target, View source) {
        this.target = target;

        // Throws if watermarkPicRecyclerView is missing or is not a RecyclerView.
        target.mRecyelerView = Utils.findRequiredViewAsType(source, R.id.watermarkPicRecyclerView, "field 'mRecyelerView'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        HotWatermarkPicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyelerView = null;
    }
}
