// Plain stand-in for the share SDK (com.umeng): shares go through Android's share intent.
package com.umeng.socialize.bean;

/** Each platform with the package of the app that takes its shares. */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq");

    public final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }
}
