/*
 * Identifies which action a home-screen entry triggers; HomeModel attaches one to each HomeItem.
 */
package com.misaza.watermarkcamera.mvp.model;

public enum HomeItemType {
    PIC_FROM_CAMERA,
    PIC_FROM_GELLERY,
    ADD_WATERMARK,
    ADD_FILTER,
    PIC_CROP,
    ADD_MOSAIC,
    ADD_TEXT,
    ADD_BRUSH,
    JIU_GONG_GE,
    PHOTO_SPLICE,
}
