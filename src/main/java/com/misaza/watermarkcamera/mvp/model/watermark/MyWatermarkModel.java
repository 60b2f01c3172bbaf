/*
 * Groups one section of the user's watermarks: the source it comes from, a title and its picture
 * entries.
 */
package com.misaza.watermarkcamera.mvp.model.watermark;

import java.util.List;

/**
 * 我的水印的Model
 */
public class MyWatermarkModel {

    /**
     * 所属的水印类型
     */
    public WatermarkTypeEnum watermarkType;
    /**
     * 相册/我的水印
     */
    public String kindTitle;
    /**
     * 水印图片
     */
    public List<MyWatermarkPicModel> picModelList;

    /**
     * Stores the list reference as given, without copying, so later changes to that list show
     * here.
     */
    public MyWatermarkModel(WatermarkTypeEnum watermarkTypeEnum, String kindTitle, List<MyWatermarkPicModel> picModelList) {
        this.watermarkType = watermarkTypeEnum;
        this.kindTitle = kindTitle;
        this.picModelList = picModelList;
    }
}
