/*
 * Static lookups by resource id on a given Context. Strings and dimensions come from the Context's
 * Resources, and colours come through ContextCompat.
 */
package com.misaza.watermarkcamera.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ResourceUtils {

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static float getDimen(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
}
