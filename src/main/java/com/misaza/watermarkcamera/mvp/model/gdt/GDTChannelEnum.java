/*
 * Publishing channels; each constant carries the name string given to its constructor.
 */
package com.misaza.watermarkcamera.mvp.model.gdt;

/**
 * 应用发布渠道
 */
public enum GDTChannelEnum {
    HUA_WEI("huawei");

    public final String channelName;

    GDTChannelEnum(String channelName) {
        this.channelName = channelName;
    }
}
