package com.misaza.watermarkcamera.utils;

import android.content.res.Resources;

/**
 * dp and px conversions with the screen density, rounded to the nearest whole pixel or dp.
 */
public class WaterMarkUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
