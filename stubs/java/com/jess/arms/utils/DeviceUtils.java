// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.utils;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
