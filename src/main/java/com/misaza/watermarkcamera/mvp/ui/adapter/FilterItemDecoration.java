/*
 * Adds 6 dp to the left and right of every filter item and nothing above or below, so neighbouring
 * items sit 12 dp apart and no height is added.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.watermarkcamera.utils.WaterMarkUtil;

public class FilterItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = WaterMarkUtil.dp2px(6);
        outRect.top = WaterMarkUtil.dp2px(0);
        outRect.right = WaterMarkUtil.dp2px(6);
        outRect.bottom = WaterMarkUtil.dp2px(0);
    }
}
