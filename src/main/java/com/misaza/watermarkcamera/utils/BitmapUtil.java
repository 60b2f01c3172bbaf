/*
 * Renders a Drawable into a new ARGB_8888 bitmap the size of the drawable's intrinsic width and
 * height.
 */
package com.misaza.watermarkcamera.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapUtil {

    /**
     * Draws the drawable at its intrinsic size into a new bitmap.
     */
    public static Bitmap DrawableToBitmap(Drawable drawable) {
        // Drawables with no intrinsic size report -1, and createBitmap rejects a non-positive
        // width or height with an exception.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Resets the bounds to the whole bitmap, so the drawable fills it rather than keeping
        // bounds left over from another use.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
