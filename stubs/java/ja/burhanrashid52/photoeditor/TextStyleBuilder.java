// Stand-in for the photo editor library (ja.burhanrashid52.photoeditor), changed copy used by this app; written from the app's callers.
package ja.burhanrashid52.photoeditor;

import android.widget.TextView;

/** Style of an added text; only the colour is set by the app. */
public class TextStyleBuilder {
    private Integer textColor;

    public void withTextColor(int color) {
        textColor = color;
    }

    void applyStyle(TextView textView) {
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
    }
}
