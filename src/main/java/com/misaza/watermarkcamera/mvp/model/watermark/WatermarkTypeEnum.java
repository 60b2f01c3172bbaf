package com.misaza.watermarkcamera.mvp.model.watermark;

/**
 * 我的水印中所属水印的类型
 */
public enum WatermarkTypeEnum {
    /**
     * 本地水印
     */
    LOCAL,
    /**
     * 远程水印
     */
    REMOTE,
    /**
     * 位置水印
     */
    LOCATION
}
