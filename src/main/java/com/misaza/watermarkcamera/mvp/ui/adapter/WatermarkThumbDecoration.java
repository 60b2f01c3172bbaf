/*
 * Spaces watermark thumbnails 6 dp on the left and right, so neighbours sit 12 dp apart, and adds
 * 20 dp above each item with nothing below.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.watermarkcamera.utils.WaterMarkUtil;

public class WatermarkThumbDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = WaterMarkUtil.dp2px(6);
        outRect.top = WaterMarkUtil.dp2px(20);
        outRect.right = WaterMarkUtil.dp2px(6);
        outRect.bottom = WaterMarkUtil.dp2px(0);
    }
}
