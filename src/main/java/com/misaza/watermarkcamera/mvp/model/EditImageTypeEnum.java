package com.misaza.watermarkcamera.mvp.model;

public enum EditImageTypeEnum {
    /**
     * DEFAULT selects no particular edit tool.
     */
    DEFAULT,
    /**编辑图片 -> 添加水印**/
    ADD_WATERMARK,
    /**编辑图片 -> 裁剪图片 **/
    CROP_IMAGE,
    /**编辑图片 -> 马赛克**/
    ADD_MOSAIC,
    /**编辑图片 -> 添加文字**/
    ADD_TEXT,
    /**编辑图片 -> 添加滤镜**/
    ADD_FILTER,
    /** 编辑图片 -> 涂鸦*/
    ADD_BRUSH,

    /**图片拼接->九宫格**/
    JIU_GONG_GE,
    /**图片拼接->图片拼接**/
    PHOTO_SPLICE
}
