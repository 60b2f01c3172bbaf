/*
 * Puts 8 dp on all four sides of every home item, so two neighbouring items end up 16 dp apart
 * while the outer edge of the list gets only 8 dp.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.watermarkcamera.utils.WaterMarkUtil;

public class HomeItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemLrSpace = WaterMarkUtil.dp2px(8f);
        int itemTbSpace = WaterMarkUtil.dp2px(8f);
        outRect.left = itemLrSpace;
        outRect.top = itemTbSpace;
        outRect.right = itemLrSpace;
        outRect.bottom = itemTbSpace;
    }
}
