/*
 * Keys under which ad, watermark and file-name values are kept in the key-value Store.
 */
package com.misaza.watermarkcamera.app;

public interface CacheConstant {
    // 缓存的广告数据
    String adModels = "adModels";

    // 缓存的水印数据
    String watermarkList = "watermarkList1";

    String myWatermarkKey = "myWatermarkKey";

    // 拍照或编辑保存到本地时的文件名称
    String savedFileName = "savedFileName";
}
