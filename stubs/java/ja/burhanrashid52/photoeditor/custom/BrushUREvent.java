// Stand-in for the photo editor library (ja.burhanrashid52.photoeditor), changed copy used by this app; written from the app's callers.
package ja.burhanrashid52.photoeditor.custom;

/** Posted on EventBus whenever a brush stroke is drawn, undone or redone. */
public class BrushUREvent {
    public final boolean isUndoAble;
    public final boolean isRedoAble;

    public BrushUREvent(boolean isUndoAble, boolean isRedoAble) {
        this.isUndoAble = isUndoAble;
        this.isRedoAble = isRedoAble;
    }
}
