/*
 * Records one mosaic stroke as mutable public fields: the brush width, the MosaicUtil effect used
 * and the drawn path.
 */
package com.misaza.watermarkcamera.mvp.model.mosaic;

import android.graphics.Path;

import com.misaza.watermarkcamera.utils.MosaicUtil;

public class MosaicPath{
    public int paintWidth; // 画笔宽度
    public MosaicUtil.Effect effect; // 画笔效果
    public Path drawPath; // 笔迹路径
}
