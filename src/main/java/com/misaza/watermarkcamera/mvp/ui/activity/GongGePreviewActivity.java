/*
 * Cuts one picture into an even grid of pieces and lays them out in a GridLayout. initData derives
 * columns and rows from the piece count and decodes the picture from its content uri. It then cuts
 * each piece with Bitmap.createBitmap and sizes each cell so a row fits the screen width. mSlices
 * keeps the pieces in the order they were cut, and saveSlices walks that list when the right
 * navigation button is tapped.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.utils.ImageUtil;
import com.misaza.watermarkcamera.utils.WaterMarkUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the cropped picture (extra "imageUrl") cut into "slicesCount" pieces, row by row as
 * GongGeCropActivity's grid draws them, and saves every piece to the gallery.
 */
public class GongGePreviewActivity extends BaseActivity<IPresenter> {

    @BindView(R.id.navLefButton)
    ImageView mNavLeftButton;
    @BindView(R.id.navTitleTextView)
    TextView mNavTitleTextView;
    @BindView(R.id.navRightButton)
    TextView mNavRightButton;
    @BindView(R.id.slicesGridLayout)
    GridLayout mSlicesGridLayout;

    /**
     * Stays empty until initData has cut the pieces.
     */
    private List<Bitmap> mSlices = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gong_ge_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mNavTitleTextView.setText(R.string.jiugongge_screenshot);
        mNavRightButton.setVisibility(View.VISIBLE);
        RxView.clicks(mNavLeftButton).subscribe(v -> finish());
        RxView.clicks(mNavRightButton).subscribe(v -> saveSlices());

        // Defaults to 9 when the extra is absent.
        int slicesCount = getIntent().getIntExtra("slicesCount", 9);
        // Rows x columns per count: 2 is 1x2, 3 is 1x3, 4 is 2x2, 6 is 2x3, 9 is 3x3.
        int columns = (slicesCount == 2 || slicesCount == 4) ? 2 : 3;
        // Integer division: 6 gives 2 rows and 9 gives 3. A count not in the list above, such as
        // 5, gives 3 columns by 1 row.
        int rows = slicesCount / columns;
        Bitmap source;
        try {
            // Only FileNotFoundException from opening the stream is caught; in that case the
            // screen closes without showing anything.
            Uri uri = Uri.parse(getIntent().getStringExtra("imageUrl"));
            source = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            finish();
            return;
        }
        // Integer division drops leftover pixels at the right and bottom edges. For example, a
        // 1000-pixel width over 3 columns gives 333-pixel pieces and leaves 1 pixel uncut.
        int sliceWidth = source.getWidth() / columns;
        int sliceHeight = source.getHeight() / rows;
        // Each cell has a 4dp margin on both sides, so twice that per column is taken off the
        // screen width before it is shared out. If dp2px(4) is 12 on a 1080-pixel screen with 3
        // columns, each cell is (1080 - 72) / 3 = 336.
        int itemSize = ((int) DeviceUtils.getScreenWidth(this) - WaterMarkUtil.dp2px(4) * 2 * columns) / columns;
        // With the column count set, the GridLayout wraps added views into rows in insertion
        // order, which matches the order of the loops.
        mSlicesGridLayout.setColumnCount(columns);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                // Offsets step by whole piece sizes, so the piece at row 1, column 2 starts at x =
                // 2 * sliceWidth and y = sliceHeight.
                Bitmap slice = Bitmap.createBitmap(source, column * sliceWidth, row * sliceHeight, sliceWidth, sliceHeight);
                mSlices.add(slice);
                ImageView imageView = new ImageView(this);
                imageView.setImageBitmap(slice);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = itemSize;
                // Keeps the piece's aspect ratio, multiplying before dividing to keep precision.
                // For example, itemSize 336 with a 333x500 piece gives 336 * 500 / 333 = 504.
                params.height = itemSize * sliceHeight / sliceWidth;
                params.setMargins(WaterMarkUtil.dp2px(4), WaterMarkUtil.dp2px(4), WaterMarkUtil.dp2px(4), WaterMarkUtil.dp2px(4));
                mSlicesGridLayout.addView(imageView, params);
            }
        }
    }

    private void saveSlices() {
        // Saved in reading order, so the gallery lists them as the grid shows them.
        boolean isSuccess = true;
        for (Bitmap slice : mSlices) {
            // The save is called before the && so a failed piece does not skip later ones;
            // isSuccess stays false once any save fails.
            isSuccess = ImageUtil.saveImageToGallery(getApplicationContext(), slice) && isSuccess;
        }
        // With no pieces, the loop is skipped and the success message is shown.
        Toast.makeText(this, isSuccess ? R.string.save_watermark_success : R.string.save_watermark_fail, Toast.LENGTH_LONG).show();
    }
}
