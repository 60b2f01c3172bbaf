package com.misaza.watermarkcamera.mvp.model.eventbus;

import android.graphics.Bitmap;

/**
 * Asks the editor to add the bitmap to the canvas as a watermark.
 */
public class AddWatermarkEvent {
    public Bitmap bitmap;

    public AddWatermarkEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
