/*
 * Two no-argument callbacks: one for confirming a watermark and one for cancelling it.
 */
package com.misaza.watermarkcamera.mvp.model;

public interface WatermarkListener {

    void onWatermarkConfirm();

    void onWatermarkCanclled();
}
