package com.misaza.watermarkcamera.mvp.model.watermark;

import java.io.Serializable;
import java.util.List;

/**
 * 水印一级目录级别数据实体
 */

public class AllWatermarkModel implements Serializable {

    /**
     * kindTitle
     */
    public String kindTitle;

    /**
     * kindId
     */
    public Long kindId;

    /**
     * 水印二级目录级别数据
     */
    public List<AllSubKindWatermarkModel> subkindOutputList;

}
