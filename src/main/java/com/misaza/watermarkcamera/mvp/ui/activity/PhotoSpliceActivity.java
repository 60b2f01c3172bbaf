/*
 * Stacks images chosen in the system content picker into one tall bitmap. initData wires the
 * buttons and opens the picker at once. onActivityResult collects the returned uris, decodes each
 * one and passes the bitmaps to splice. The result is kept in mSplicedBitmap, shown in the preview
 * and saved by the right navigation button. Each successful pick replaces the previous result.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.app.ActivityAdLifecycleCallbackImpl;
import com.misaza.watermarkcamera.utils.ImageUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks several photos, joins them top to bottom at the first photo's width in the preview, and
 * saves the joined picture with the right navigation button. Tapping the preview picks again.
 */
public class PhotoSpliceActivity extends BaseActivity<IPresenter> {
    /**
     * The request code that onActivityResult matches to recognise the picker's answer.
     */
    private static final int REQUEST_CODE_ALBUM = 693;

    @BindView(R.id.navLefButton)
    ImageView mNavLeftButton;
    @BindView(R.id.navTitleTextView)
    TextView mNavTitleTextView;
    @BindView(R.id.navRightButton)
    TextView mNavRightButton;
    /**
     * Declared as a View but cast to ImageView when the result is shown, so the layout must place
     * an ImageView under this id.
     */
    @BindView(R.id.previewView)
    View mPreviewView;

    /**
     * Null until a pick succeeds; while it is null, the save button does nothing.
     */
    private Bitmap mSplicedBitmap;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_splice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mNavTitleTextView.setText(R.string.photo_splice);
        mNavRightButton.setVisibility(View.VISIBLE);
        RxView.clicks(mNavLeftButton).subscribe(v -> finish());
        RxView.clicks(mPreviewView).subscribe(v -> pickPhotos());
        RxView.clicks(mNavRightButton).subscribe(v -> {
            if (mSplicedBitmap != null) {
                boolean isSuccess = ImageUtil.saveImageToGallery(getApplicationContext(), mSplicedBitmap);
                Toast.makeText(this, isSuccess ? R.string.save_watermark_success : R.string.save_watermark_fail, Toast.LENGTH_LONG).show();
            }
        });
        pickPhotos();
    }

    private void pickPhotos() {
        Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhoto.setType("image/*");
        // Lets the picker return several images; a picker that ignores this extra returns only
        // one.
        pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // Coming back from the gallery must not show the interstitial ad.
        ActivityAdLifecycleCallbackImpl.isToCameraOrGellery = true;
        startActivityForResult(pickPhoto, REQUEST_CODE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or an answer to another request, keeps the previous result.
        if (requestCode != REQUEST_CODE_ALBUM || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Several photos come as clip data, a single one as the data uri.
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            // The order of the clip items is the stacking order, top first.
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<Bitmap> bitmaps = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                bitmaps.add(BitmapFactory.decodeStream(getContentResolver().openInputStream(uri)));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // The list is empty when the result carried neither clip data nor a data uri.
        if (bitmaps.isEmpty()) {
            return;
        }
        // Replaces any previous result, so the save button always saves the latest splice.
        mSplicedBitmap = splice(bitmaps);
        ((ImageView) mPreviewView).setImageBitmap(mSplicedBitmap);
    }

    /**
     * Each photo is scaled to the first one's width and drawn below the previous one.
     */
    private Bitmap splice(List<Bitmap> bitmaps) {
        // The first image's width becomes the width of the output.
        int width = bitmaps.get(0).getWidth();
        int height = 0;
        for (Bitmap bitmap : bitmaps) {
            // Each height is scaled by the ratio of the output width to the image's own width,
            // multiplying first to keep precision. For example, a 500x1000 image under a 1000-wide
            // first image adds 1000 * 1000 / 500 = 2000.
            height += bitmap.getHeight() * width / bitmap.getWidth();
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int top = 0;
        for (Bitmap bitmap : bitmaps) {
            // Uses the same formula as the total, so the strips exactly fill the bitmap with no
            // gap at the bottom.
            int scaledHeight = bitmap.getHeight() * width / bitmap.getWidth();
            // A null source rect draws the whole image, scaled into its strip.
            canvas.drawBitmap(bitmap, null, new Rect(0, top, width, top + scaledHeight), null);
            top += scaledHeight;
        }
        return result;
    }
}
