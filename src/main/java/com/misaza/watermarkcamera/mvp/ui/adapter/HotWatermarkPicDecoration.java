/*
 * Gives every hot-watermark picture cell 4 dp on each side, one value for both axes, so adjacent
 * cells are separated by 8 dp horizontally and vertically.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.watermarkcamera.utils.WaterMarkUtil;

public class HotWatermarkPicDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemLrSpace = WaterMarkUtil.dp2px(4f);
        outRect.left = itemLrSpace;
        outRect.top = itemLrSpace;
        outRect.right = itemLrSpace;
        outRect.bottom = itemLrSpace;
    }
}
