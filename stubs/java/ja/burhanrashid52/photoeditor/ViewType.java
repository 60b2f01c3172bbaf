// Stand-in for the photo editor library (ja.burhanrashid52.photoeditor), changed copy used by this app; written from the app's callers.
package ja.burhanrashid52.photoeditor;

/** Kind of a view added to the editor. */
public enum ViewType {
    IMAGE, TEXT, LOCATION
}
