// Stand-in for the photo editor library (ja.burhanrashid52.photoeditor), changed copy used by this app; written from the app's callers.
package ja.burhanrashid52.photoeditor.custom;

/** Posted on EventBus when a mosaic stroke is finished. */
public class OnAddMosaicModel {
}
