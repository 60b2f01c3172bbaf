// Stand-in for the photo editor library (ja.burhanrashid52.photoeditor), changed copy used by this app; written from the app's callers.
package ja.burhanrashid52.photoeditor.custom;

import android.view.View;

/** Hears taps on the views added to the editor; rootView is the added view. */
public interface OnPhotoClickListener {
    void OnImageClick(View rootView);

    void OnTextClick(View rootView, String text, int colorCode);

    void OnLocationViewClick(View rootView);
}
