/*
 * Maps each photo-editor filter constant to a relative thumbnail path under "filters/", and to a
 * readable label. Both methods are static and keep no state. The path lookup is a switch that
 * returns for each listed constant and throws for any constant it does not list.
 */
package com.misaza.watermarkcamera.helper;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public class FilterTypeHelper {

    /**
     * The string is returned exactly as written for the matched case. NONE maps to a .jpg and
     * every other listed constant to a .png. A null argument throws NullPointerException at the
     * switch, because switching on an enum dereferences it.
     */
    public static String FilterTypeThumbPath(PhotoFilter filterType){
        switch (filterType) {
            case NONE:
                return "filters/original.jpg";
            case AUTO_FIX:
                return "filters/auto_fix.png";
            case BLACK_WHITE:
                return "filters/b_n_w.png";
            case BRIGHTNESS:
                return "filters/brightness.png";
            case CONTRAST:
                return "filters/contrast.png";
            case CROSS_PROCESS:
                return "filters/cross_process.png";
            case DOCUMENTARY:
                return "filters/documentary.png";
            case DUE_TONE:
                return "filters/dual_tone.png";
            case FILL_LIGHT:
                return "filters/fill_light.png";
            case FISH_EYE:
                return "filters/fish_eye.png";
            case FLIP_VERTICAL:
                return "filters/flip_vertical.png";
            case FLIP_HORIZONTAL:
                return "filters/flip_horizental.png";
            case GRAIN:
                return "filters/grain.png";
            case GRAY_SCALE:
                return "filters/gray_scale.png";
            case LOMISH:
                return "filters/lomish.png";
            case NEGATIVE:
                return "filters/negative.png";
            case POSTERIZE:
                return "filters/posterize.png";
            case ROTATE:
                return "filters/rotate.png";
            case SATURATE:
                return "filters/saturate.png";
            case SEPIA:
                return "filters/sepia.png";
            case SHARPEN:
                return "filters/sharpen.png";
            case TEMPERATURE:
                return "filters/temprature.png";
            case TINT:
                return "filters/tint.png";
            case VIGNETTE:
                return "filters/vignette.png";
        }

        // Reached only when filterType has no case above. Any PhotoFilter constant without an
        // entry here throws instead of getting a path.
        throw new IllegalStateException("Unexpected value: " + filterType);
    }

    /**
     * Keeps the constant's declared name and case and turns each underscore into a space, so
     * CROSS_PROCESS gives "CROSS PROCESS". A null argument throws NullPointerException from
     * name().
     */
    public static String FilterType2Name(PhotoFilter filterType){
        return filterType.name().replace("_", " ");
    }


}
