/*
 * Holds the Effect enum of brush effects, whose one value is MOSAIC.
 */
package com.misaza.watermarkcamera.utils;

public class MosaicUtil {

    /**
     * 画笔效果
     */
    public enum Effect {
        /** 马赛克 */
        MOSAIC
    }
}
