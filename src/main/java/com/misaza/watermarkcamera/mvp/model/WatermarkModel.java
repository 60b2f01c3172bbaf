/*
 * Serializable record of a watermark kind, with public fields that nothing validates. Serializing
 * it succeeds only if fileList and its ImageFileModel elements are Serializable at runtime.
 */
package com.misaza.watermarkcamera.mvp.model;

import com.misaza.watermarkcamera.mvp.model.watermark.WatermarkTypeEnum;
import com.misaza.watermarkcamera.utils.glide.ImageFileModel;

import java.io.Serializable;
import java.util.List;

public class WatermarkModel implements Serializable {

    public Long kindId;
    public String kindTitle;    // 标题
    public WatermarkTypeEnum watermarkType; // 水印类型
    public List<ImageFileModel> fileList;
}
