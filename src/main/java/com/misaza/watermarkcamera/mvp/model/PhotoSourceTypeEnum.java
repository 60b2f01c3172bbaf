/*
 * Distinguishes whether a photo comes from the camera or from the gallery.
 */
package com.misaza.watermarkcamera.mvp.model;

public enum PhotoSourceTypeEnum {  //类型枚举
    CAMERA, GELLERY;
}
