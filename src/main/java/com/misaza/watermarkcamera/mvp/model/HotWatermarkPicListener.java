/*
 * Callback receiving the ImageFileModel of a selected watermark picture.
 */
package com.misaza.watermarkcamera.mvp.model;

import com.misaza.watermarkcamera.utils.glide.ImageFileModel;

public interface HotWatermarkPicListener {
    void watermarkDidSelected(ImageFileModel model);
}
