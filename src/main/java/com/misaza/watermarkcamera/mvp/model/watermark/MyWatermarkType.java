package com.misaza.watermarkcamera.mvp.model.watermark;

import java.io.Serializable;

/**
 * 我的水印中图片的类型
 */
public enum MyWatermarkType implements Serializable {
    /**
     * 添加
     */
    WATERMARK_ADD,
    /**
     * 本地水印
     */
    WATERMARK_LOCAL
}
