// Stand-in for the photo editor library (ja.burhanrashid52.photoeditor), changed copy used by this app; written from the app's callers.
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ja.burhanrashid52.photoeditor.custom.BrushUREvent;
import ja.burhanrashid52.photoeditor.custom.OnAddMosaicModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Brush, eraser and mosaic strokes over the picture, clipped to it. Mosaic strokes paint a
 * pixelated copy of the picture; brush strokes are drawn above them in their own layer, so the
 * eraser clears brush strokes only.
 */
class DrawingView extends View {
    static final int NONE = 0, BRUSH = 1, ERASER = 2, MOSAIC = 3;

    static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    private final PhotoEditorView editorView;
    final List<Stroke> brush = new ArrayList<>(), brushRedo = new ArrayList<>();
    final List<Stroke> mosaic = new ArrayList<>(), mosaicRedo = new ArrayList<>();
    private Stroke current;
    int mode = NONE;
    float brushSize = 25, eraserSize = 50;
    int brushColor = Color.BLACK;
    int mosaicSize;
    private Bitmap mosaicCells;
    private float cellWidth, cellHeight;

    DrawingView(PhotoEditorView editorView) {
        super(editorView.getContext());
        this.editorView = editorView;
        mosaicSize = Math.round(20 * getResources().getDisplayMetrics().density);
    }

    /** One cell per 1/48 of the picture's longer side, averaged from the drawable as it shows. */
    void setMosaicSource(Drawable drawable) {
        int width = drawable.getIntrinsicWidth(), height = drawable.getIntrinsicHeight();
        float cell = Math.max(1, Math.max(width, height) / 48f);
        mosaicCells = Bitmap.createBitmap(Math.max(1, (int) (width / cell)), Math.max(1, (int) (height / cell)),
                Bitmap.Config.ARGB_8888);
        cellWidth = width / (float) mosaicCells.getWidth();
        cellHeight = height / (float) mosaicCells.getHeight();
        Canvas canvas = new Canvas(mosaicCells);
        canvas.scale(1 / cellWidth, 1 / cellHeight);
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
        mode = MOSAIC;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (mode == MOSAIC) {
            // Each cell is stretched over its part of the picture without smoothing.
            Matrix matrix = editorView.imageMatrix();
            matrix.preScale(cellWidth, cellHeight);
            BitmapShader shader = new BitmapShader(mosaicCells, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            paint.setFilterBitmap(false);
            paint.setStrokeWidth(mosaicSize);
        } else if (mode == ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStrokeWidth(eraserSize);
        } else {
            paint.setColor(brushColor);
            paint.setStrokeWidth(brushSize);
        }
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(editorView.imageRect());
        for (Stroke stroke : mosaic) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        int layer = canvas.saveLayer(null, null);
        for (Stroke stroke : brush) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        canvas.restoreToCount(layer);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == NONE) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(newPaint());
                current.path.moveTo(x, y);
                (mode == MOSAIC ? mosaic : brush).add(current);
                (mode == MOSAIC ? mosaicRedo : brushRedo).clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.path.lineTo(x, y);
                    current = null;
                    // The library's brush view reports each stroke's start, stop and addition to
                    // OnPhotoEditorListener (as a BRUSH_DRAWING view); here no listener call is
                    // made, and this EventBus event is the only notice of a finished stroke.
                    EventBus.getDefault().post(mode == MOSAIC ? new OnAddMosaicModel() : brushState());
                }
                break;
        }
        invalidate();
        return true;
    }

    /** Moves the last stroke of one list to the other; false when there is none. */
    boolean move(List<Stroke> from, List<Stroke> to) {
        if (from.isEmpty()) {
            return false;
        }
        to.add(from.remove(from.size() - 1));
        invalidate();
        return true;
    }

    BrushUREvent brushState() {
        return new BrushUREvent(!brush.isEmpty(), !brushRedo.isEmpty());
    }
}
