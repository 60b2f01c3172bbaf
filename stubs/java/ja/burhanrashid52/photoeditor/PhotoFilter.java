// Stand-in for the photo editor library (ja.burhanrashid52.photoeditor), changed copy used by this app; written from the app's callers.
package ja.burhanrashid52.photoeditor;

import android.graphics.ColorMatrix;

/**
 * The library renders these with GL effects; this stand-in does not rebuild the renderer. Each
 * filter is a colour matrix (saturation, contrast, brightness, channel gains) applied to the
 * source picture, roughly after its name; the flips and ROTATE (180 degrees) turn the picture.
 */
public enum PhotoFilter {
    NONE(),
    AUTO_FIX(1.2f, 1.15f, 5, 1, 1, 1),
    BRIGHTNESS(1, 1, 50, 1, 1, 1),
    CONTRAST(1, 1.6f, 0, 1, 1, 1),
    DOCUMENTARY(0.3f, 1.2f, -10, 1, 1, 1),
    DUE_TONE(0, 1, 0, 1.1f, 0.8f, 1.2f),
    FILL_LIGHT(1, 0.85f, 40, 1, 1, 1),
    FISH_EYE(1.1f, 1.1f, 0, 1, 1, 1),
    FLIP_HORIZONTAL(),
    FLIP_VERTICAL(),
    GRAIN(0.7f, 1.25f, 0, 1, 1, 1),
    GRAY_SCALE(0, 1, 0, 1, 1, 1),
    LOMISH(1.4f, 1.35f, -15, 1.05f, 1, 0.85f),
    NEGATIVE(1, -1, 0, 1, 1, 1),
    POSTERIZE(1.6f, 2.2f, 0, 1, 1, 1),
    ROTATE(),
    SATURATE(2, 1, 0, 1, 1, 1),
    SEPIA(0, 1, 10, 1.1f, 0.85f, 0.6f),
    SHARPEN(1.1f, 1.3f, 0, 1, 1, 1),
    TEMPERATURE(1, 1, 0, 1.2f, 1, 0.8f),
    TINT(1, 1, 0, 1.05f, 0.8f, 1.05f),
    VIGNETTE(1, 1.1f, -35, 1, 1, 1),
    CROSS_PROCESS(1.3f, 1.2f, 0, 1.1f, 1.05f, 0.75f),
    BLACK_WHITE(0, 1.8f, 0, 1, 1, 1);

    private final float[] params;

    PhotoFilter(float... params) {
        this.params = params;
    }

    /** null when the filter changes no colour. */
    ColorMatrix colorMatrix() {
        if (params.length == 0) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(params[0]);
        float contrast = params[1];
        float offset = 128 * (1 - contrast) + params[2];
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0}));
        ColorMatrix gains = new ColorMatrix();
        gains.setScale(params[3], params[4], params[5], 1);
        matrix.postConcat(gains);
        return matrix;
    }
}
