/*
 * Extends the uCrop crop screen with a bottom control bar for cutting an image into a grid of 2,
 * 3, 4, 6 or 9 slices. onCreate adds the bar over the library's photo box, hides the library
 * toolbar and logo, and wires a picker. The picker's choice sets the overlay grid lines and the
 * target aspect ratio, and posts a ChangeSlicesCountEvent with the slice count. The superclass's
 * private overlay and crop image view are reached by reflection. onResume gives the crop frame a
 * bottom margin of the bar's height; confirm runs the library's crop-and-save and close finishes
 * the screen.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.forward.androids.views.ScrollPickerView;
import cn.forward.androids.views.StringScrollPicker;

import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.eventbus.ChangeSlicesCountEvent;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.warkiz.widget.IndicatorSeekBar;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GongGeCropActivity extends UCropActivity {
    private ImageButton mCloseImageButton;
    private ImageButton mConfirmImageButton;
    private StringScrollPicker mRatePicker;
    private OverlayView mOverlayView;
    private IndicatorSeekBar mSeekBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //添加控制视图
        View controlView = LayoutInflater.from(GongGeCropActivity.this).inflate(R.layout.layout_gong_ge_crop, null, false);
        // The bar's height comes from the same dimension that onResume uses as the crop frame's
        // bottom margin; the two must stay equal.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)ResourceUtils.getDimen(this, R.dimen.gong_ge_control_height));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The parent is the library's photo box RelativeLayout, which is why RelativeLayout params
        // with ALIGN_PARENT_BOTTOM are used.
        RelativeLayout relativeLayout = findViewById(com.yalantis.ucrop.R.id.ucrop_photobox);
        relativeLayout.addView(controlView,params);

        //隐藏 toolbar
        Toolbar toolbar = findViewById(com.yalantis.ucrop.R.id.toolbar);
        toolbar.setVisibility(View.GONE);

        //隐藏统一的 logo
        ImageView imageView = findViewById(com.yalantis.ucrop.R.id.image_view_logo);
        imageView.setVisibility(View.INVISIBLE);

        //初始化视图
        List<String> rates = new ArrayList<>();
        rates.add("二图");
        rates.add("三图");
        rates.add("四图");
        rates.add("六图");
        rates.add("九图");
        mRatePicker = controlView.findViewById(R.id.ratePicker);

        mRatePicker.setData(rates);
        // Starts on the last entry, nine slices. The listener is attached afterwards, so this
        // initial selection posts no event and sets no grid or ratio.
        mRatePicker.setSelectedPosition(rates.size() - 1);
        mRatePicker.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {

                // Row and column counts are inner grid lines, so (rows+1)×(columns+1) cells give
                // the slice count. For example, case 3 sets 1 row line and 2 column lines, giving
                // 2×3 = 6 cells. At ratio 1.5 (width over height), each cell is square.
                OverlayView overlayView = getOverlayView();
                switch (position)
                {
                    case 0:
                    {
                        overlayView.setCropGridRowCount(0);
                        overlayView.setCropGridColumnCount(1);
                        setRatio(2);
                        // The posted count always equals the number of cells in the grid just set.
                        EventBus.getDefault().post(new ChangeSlicesCountEvent(2));

                    }
                    break;

                    case 1:
                    {
                        overlayView.setCropGridRowCount(0);
                        overlayView.setCropGridColumnCount(2);
                        setRatio(3);
                        EventBus.getDefault().post(new ChangeSlicesCountEvent(3));

                    }
                    break;

                    case 2:
                    {
                        overlayView.setCropGridRowCount(1);
                        overlayView.setCropGridColumnCount(1);
                        setRatio(1);
                        EventBus.getDefault().post(new ChangeSlicesCountEvent(4));

                    }
                    break;

                    case 3:
                    {
                        overlayView.setCropGridRowCount(1);
                        overlayView.setCropGridColumnCount(2);
                        setRatio(1.5f);
                        EventBus.getDefault().post(new ChangeSlicesCountEvent(6));
                    }
                    break;

                    case 4:
                    {
                        overlayView.setCropGridRowCount(2);
                        overlayView.setCropGridColumnCount(2);
                        setRatio(1);
                        EventBus.getDefault().post(new ChangeSlicesCountEvent(9));
                    }
                    break;

                    default:
                        break;
                }

                // Redraws the overlay so the new grid lines show at once.
                getOverlayView().invalidate();
            }
        });

        TextView navTitleTextView = controlView.findViewById(R.id.barTitleTextView);
        navTitleTextView.setText(R.string.jiugongge_screenshot);

        mCloseImageButton = controlView.findViewById(R.id.closeButton);
        mCloseImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GongGeCropActivity.this.finish();
            }
        });
        mConfirmImageButton = controlView.findViewById(R.id.confrimButton);
        mConfirmImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSaveImage();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on each resume; the bottom margin equals the control bar height, so the crop frame
        // ends where the bar begins.
        ViewGroup viewGroup = findViewById(com.yalantis.ucrop.R.id.ucrop_frame);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)viewGroup.getLayoutParams();
        params.bottomMargin = (int) ResourceUtils.getDimen(this, R.dimen.gong_ge_control_height);
    }

    /**
     * Lazily reads the superclass's private overlay field and caches it. If the lookup fails, the
     * trace is printed and null is returned, and the next call tries again.
     */
    public OverlayView getOverlayView() {

        if (mOverlayView == null) {
            try {
                // The field is looked up on the direct superclass of the runtime class, which is
                // UCropActivity only when this activity itself is the runtime class.
                Field field = getClass().getSuperclass().getDeclaredField("mOverlayView");
                field.setAccessible(true);

                mOverlayView = (OverlayView) field.get(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mOverlayView;
    }

    /**
     * Sets the crop view's target aspect ratio (width over height) through the superclass's
     * private field, then rescales the image to cover the new crop bounds. A ratio of zero or less
     * passes 0 without the rescale. Reflection errors are printed and ignored.
     */
    public void setRatio(float ratio) {
        try {
            Field field = getClass().getSuperclass().getDeclaredField("mGestureCropImageView");
            field.setAccessible(true);

            GestureCropImageView gestureCropImageView = (GestureCropImageView) field.get(this);
            if (ratio > 0) {
                gestureCropImageView.setTargetAspectRatio(ratio);
                gestureCropImageView.setImageToWrapCropBounds();
            } else {
                gestureCropImageView.setTargetAspectRatio(0);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
