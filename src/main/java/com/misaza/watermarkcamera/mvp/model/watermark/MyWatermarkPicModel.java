/*
 * One picture entry: its type, either the add slot or a local watermark, and its local URI.
 */
package com.misaza.watermarkcamera.mvp.model.watermark;

import java.io.Serializable;

/**
 * 我的水印中图片的Model
 */
public class MyWatermarkPicModel implements Serializable {

    public MyWatermarkType type;
    public String watermarkLocalUri;
}
