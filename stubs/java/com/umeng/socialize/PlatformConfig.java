// Plain stand-in for the share SDK (com.umeng): shares go through Android's share intent.
package com.umeng.socialize;

/** Keys are not needed: the share goes to the platform's app by intent. */
public class PlatformConfig {
    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setWeixin(String appId, String appKey) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
