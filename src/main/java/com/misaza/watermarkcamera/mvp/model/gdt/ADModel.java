package com.misaza.watermarkcamera.mvp.model.gdt;

import java.io.Serializable;

/**
 * One entry of the ad config: the ad position ("splash", "native_home" or "interstitial"). Kept in
 * Store, so it is Serializable.
 */
public class ADModel implements Serializable {
    public String position;
}
