package com.misaza.watermarkcamera.mvp.model.watermark;

import com.misaza.watermarkcamera.utils.glide.ImageFileModel;

import java.io.Serializable;
import java.util.List;

/**
 * 水印二级目录级别数据实体
 */

public class AllSubKindWatermarkModel implements Serializable {

    /**
     * subKindTitle
     */
    public String subKindTitle;

    /**
     * subKindId
     */
    public Long subKindId;

    /**
     * 缩略图url
     */
    public String thumbUrl;

    /**
     * 缩略图缓存Key
     */
    public String thumbCacheKey;

    /**
     * 水印图片列表
     */
    public List<ImageFileModel> picUrlList;
}
