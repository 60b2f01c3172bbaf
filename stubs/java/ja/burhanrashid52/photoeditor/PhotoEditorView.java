// Stand-in for the photo editor library (ja.burhanrashid52.photoeditor), changed copy used by this app; written from the app's callers.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The editor's canvas: the source picture, above it the brush and mosaic layer, above that the
 * views PhotoEditor adds. While a brush or mosaic mode is on, touches go to the drawing layer.
 */
public class PhotoEditorView extends FrameLayout {
    private final ImageView source;
    final DrawingView drawingView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        drawingView = new DrawingView(this);
        addView(drawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    /** Maps the picture's own coordinates to this view's. */
    Matrix imageMatrix() {
        Matrix matrix = new Matrix(source.getImageMatrix());
        matrix.postTranslate(source.getLeft() + source.getPaddingLeft(), source.getTop() + source.getPaddingTop());
        return matrix;
    }

    /** Where the picture shows in this view; the whole view when there is no picture. */
    RectF imageRect() {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        Drawable drawable = source.getDrawable();
        if (drawable != null) {
            RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageMatrix().mapRect(image);
            rect.intersect(image);
        }
        return rect;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drawingView.mode != DrawingView.NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return drawingView.onTouchEvent(event);
    }
}
