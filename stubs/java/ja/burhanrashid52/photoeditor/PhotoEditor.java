// Stand-in for the photo editor library (ja.burhanrashid52.photoeditor), changed copy used by this app; written from the app's callers.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ja.burhanrashid52.photoeditor.custom.OnPhotoClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits a PhotoEditorView: adds image, text and location views (moved by dragging, removed by
 * their close button, selected by a tap), drives the brush and mosaic layer, filters the
 * picture and saves everything as one bitmap.
 */
public class PhotoEditor {
    private final Context context;
    private final PhotoEditorView parentView;
    private final DrawingView drawingView;
    private final boolean isTextPinchZoomable;
    private final OnPhotoClickListener onPhotoClickListener;
    private final List<View> addedViews = new ArrayList<>();
    private OnPhotoEditorListener mOnPhotoEditorListener;

    private PhotoEditor(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        drawingView = parentView.drawingView;
        isTextPinchZoomable = builder.isTextPinchZoomable;
        onPhotoClickListener = builder.onPhotoClickListener;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener onPhotoEditorListener) {
        mOnPhotoEditorListener = onPhotoEditorListener;
    }

    public void addImage(Bitmap bitmap) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_photo_editor_image, parentView, false);
        ((ImageView) rootView.findViewById(R.id.imgPhotoEditorImage)).setImageBitmap(bitmap);
        addViewToParent(rootView, ViewType.IMAGE);
    }

    public void addText(String text, TextStyleBuilder styleBuilder) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_photo_editor_text, parentView, false);
        TextView textView = rootView.findViewById(R.id.tvPhotoEditorText);
        textView.setText(text);
        if (styleBuilder != null) {
            styleBuilder.applyStyle(textView);
        }
        addViewToParent(rootView, ViewType.TEXT);
    }

    public void editText(View view, String inputText, int colorCode) {
        TextView textView = view.findViewById(R.id.tvPhotoEditorText);
        if (textView != null && addedViews.contains(view)) {
            textView.setText(inputText);
            textView.setTextColor(colorCode);
        }
    }

    /** The location view (without a parent) is shown inside the added view's locationInfoView. */
    public void addLocation(View locationView) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_photo_editor_location, parentView, false);
        ((ViewGroup) rootView.findViewById(R.id.locationInfoView)).addView(locationView);
        addViewToParent(rootView, ViewType.LOCATION);
    }

    public List<View> getAddedViews() {
        return addedViews;
    }

    private void addViewToParent(final View rootView, final ViewType viewType) {
        final View frmBorder = rootView.findViewById(R.id.frmBorder);
        final View imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        imgClose.setOnClickListener(v -> {
            parentView.removeView(rootView);
            addedViews.remove(rootView);
            if (mOnPhotoEditorListener != null) {
                mOnPhotoEditorListener.onRemoveViewListener(viewType, addedViews.size());
            }
        });
        // A tap toggles the border and close button (the frmBorder tag holds the state), then
        // tells the click listener.
        rootView.setOnClickListener(v -> {
            boolean isSelected = frmBorder.getTag() != null && (boolean) frmBorder.getTag();
            frmBorder.setBackgroundResource(isSelected ? 0 : R.drawable.photo_editor_border);
            imgClose.setVisibility(isSelected ? View.GONE : View.VISIBLE);
            frmBorder.setTag(!isSelected);
            if (onPhotoClickListener == null) {
                return;
            }
            switch (viewType) {
                case IMAGE:
                    onPhotoClickListener.OnImageClick(rootView);
                    break;
                case TEXT:
                    TextView textView = rootView.findViewById(R.id.tvPhotoEditorText);
                    onPhotoClickListener.OnTextClick(rootView, textView.getText().toString(),
                            textView.getCurrentTextColor());
                    break;
                case LOCATION:
                    onPhotoClickListener.OnLocationViewClick(rootView);
                    break;
            }
        });
        rootView.setOnTouchListener(new MoveListener(rootView, viewType,
                viewType != ViewType.TEXT || isTextPinchZoomable));
        parentView.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addedViews.add(rootView);
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onAddViewListener(viewType, addedViews.size());
        }
    }

    /** Drags an added view with one finger, scales it with two; a touch that does not move is a tap. */
    private class MoveListener implements View.OnTouchListener {
        private final ViewType viewType;
        private final ScaleGestureDetector scaleDetector;
        private final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        private float lastX, lastY;
        private boolean moved;

        /**
         * Unlike the library's MultiTouchListener, which also turns the view with two fingers and
         * keeps its scale within bounds, this only drags and, when scalable, scales with no limit.
         */
        MoveListener(final View view, ViewType viewType, boolean scalable) {
            this.viewType = viewType;
            scaleDetector = !scalable ? null : new ScaleGestureDetector(context,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            view.setScaleX(view.getScaleX() * detector.getScaleFactor());
                            view.setScaleY(view.getScaleY() * detector.getScaleFactor());
                            return true;
                        }
                    });
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (scaleDetector != null) {
                scaleDetector.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    moved = false;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    if (mOnPhotoEditorListener != null) {
                        mOnPhotoEditorListener.onStartViewChangeListener(viewType);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() > 1 || Float.isNaN(lastX)) {
                        // While two fingers scale, dragging restarts from where one finger is left.
                        moved = true;
                        lastX = event.getPointerCount() > 1 ? Float.NaN : event.getRawX();
                        lastY = event.getRawY();
                        break;
                    }
                    float dx = event.getRawX() - lastX, dy = event.getRawY() - lastY;
                    if (moved || Math.hypot(dx, dy) > touchSlop) {
                        moved = true;
                        view.setTranslationX(view.getTranslationX() + dx);
                        view.setTranslationY(view.getTranslationY() + dy);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                    break;
                // There is no long press here: the library calls onEditTextChangeListener on a
                // long press of a text view, but this listener never makes that call.
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        view.performClick();
                    }
                    if (mOnPhotoEditorListener != null) {
                        mOnPhotoEditorListener.onStopViewChangeListener(viewType);
                    }
                    break;
            }
            return true;
        }
    }

    // Brush: setting the colour or size turns brush drawing on, as in the library.

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        drawingView.mode = brushDrawingMode ? DrawingView.BRUSH : DrawingView.NONE;
    }

    public void setBrushColor(int color) {
        drawingView.brushColor = color;
        drawingView.mode = DrawingView.BRUSH;
    }

    public int getBrushColor() {
        return drawingView.brushColor;
    }

    public void setBrushSize(float size) {
        drawingView.brushSize = size;
        drawingView.mode = DrawingView.BRUSH;
    }

    public float getBrushSize() {
        return drawingView.brushSize;
    }

    public void setBrushEraserSize(float brushEraserSize) {
        drawingView.eraserSize = brushEraserSize;
    }

    public void brushEraser() {
        drawingView.mode = DrawingView.ERASER;
    }

    public void undoBrushView() {
        drawingView.move(drawingView.brush, drawingView.brushRedo);
        EventBus.getDefault().post(drawingView.brushState());
    }

    public void redoBrushView() {
        drawingView.move(drawingView.brushRedo, drawingView.brush);
        EventBus.getDefault().post(drawingView.brushState());
    }

    // Mosaic

    /** Strokes from now on paint a pixelated copy of the given picture. */
    public void setMosaicMode(Drawable drawable) {
        drawingView.setMosaicSource(drawable);
    }

    public void cancelMosaicMode() {
        drawingView.mode = DrawingView.NONE;
    }

    /** Width in dp; getMosaicBrushSize answers in pixels. */
    public void setMosaicBrushSize(int size) {
        drawingView.mosaicSize = Math.round(size * context.getResources().getDisplayMetrics().density);
    }

    public int getMosaicBrushSize() {
        return drawingView.mosaicSize;
    }

    public void mosaicUndo() {
        drawingView.move(drawingView.mosaic, drawingView.mosaicRedo);
    }

    public void mosaicRedo() {
        drawingView.move(drawingView.mosaicRedo, drawingView.mosaic);
    }

    public boolean isMosaicUndoAble() {
        return !drawingView.mosaic.isEmpty();
    }

    public boolean isMosaicRedoAble() {
        return !drawingView.mosaicRedo.isEmpty();
    }

    /** See PhotoFilter: a colour matrix on the picture, or a turn for the flips and ROTATE. */
    public void setFilterEffect(PhotoFilter filter) {
        // The library renders filters with the platform's media effects on an OpenGL view over the
        // picture; here the filter is only a colour filter and a mirror scale set on the source
        // ImageView.
        ImageView source = parentView.getSource();
        ColorMatrix matrix = filter.colorMatrix();
        source.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
        source.setScaleX(filter == PhotoFilter.FLIP_HORIZONTAL || filter == PhotoFilter.ROTATE ? -1 : 1);
        source.setScaleY(filter == PhotoFilter.FLIP_VERTICAL || filter == PhotoFilter.ROTATE ? -1 : 1);
    }

    /**
     * Draws the picture area of the editor (filtered picture, strokes, added views without their
     * borders and close buttons) into a bitmap, on the main thread after the current event.
     */
    public void saveAsBitmap(final SaveSettings saveSettings, Context context, final OnSaveBitmap onSaveBitmap) {
        new Handler(context.getMainLooper()).post(() -> {
            List<Drawable> borders = new ArrayList<>();
            List<Integer> closeVisibilities = new ArrayList<>();
            for (View view : addedViews) {
                View frmBorder = view.findViewById(R.id.frmBorder);
                View imgClose = view.findViewById(R.id.imgPhotoEditorClose);
                borders.add(frmBorder.getBackground());
                closeVisibilities.add(imgClose.getVisibility());
                frmBorder.setBackground(null);
                imgClose.setVisibility(View.INVISIBLE);
            }
            Bitmap bitmap;
            try {
                RectF rect = parentView.imageRect();
                bitmap = Bitmap.createBitmap(Math.round(rect.width()), Math.round(rect.height()),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                if (!saveSettings.isTransparencyEnabled) {
                    canvas.drawColor(Color.WHITE);
                }
                canvas.translate(-rect.left, -rect.top);
                parentView.draw(canvas);
            } catch (Exception e) {
                onSaveBitmap.onFailure(e);
                return;
            } finally {
                for (int i = 0; i < borders.size(); i++) {
                    addedViews.get(i).findViewById(R.id.frmBorder).setBackground(borders.get(i));
                    addedViews.get(i).findViewById(R.id.imgPhotoEditorClose).setVisibility(closeVisibilities.get(i));
                }
            }
            if (saveSettings.isClearViewsEnabled) {
                for (View view : addedViews) {
                    parentView.removeView(view);
                }
                addedViews.clear();
            }
            onSaveBitmap.onBitmapReady(bitmap);
        });
    }

    /**
     * Unlike the library's builder, this one has no default text or emoji typeface settings.
     */
    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        private boolean isTextPinchZoomable = true;
        private OnPhotoClickListener onPhotoClickListener;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean isTextPinchZoomable) {
            this.isTextPinchZoomable = isTextPinchZoomable;
            return this;
        }

        public Builder setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
            this.onPhotoClickListener = onPhotoClickListener;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
