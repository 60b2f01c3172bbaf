// Plain stand-in for the share SDK (com.umeng): shares go through Android's share intent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    /** Nothing to set up: no statistics are sent here. */
    public static void preInit(Context context, String appKey, String channel) {
    }
}
