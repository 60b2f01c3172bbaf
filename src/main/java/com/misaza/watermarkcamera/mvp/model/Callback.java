/*
 * Reports the outcome of producing a Bitmap: the bitmap on success, or a failure with no cause
 * attached.
 */
package com.misaza.watermarkcamera.mvp.model;

import android.graphics.Bitmap;

public  interface Callback {
    void onSuccess(Bitmap bitmap);
    void onFailed();
}
