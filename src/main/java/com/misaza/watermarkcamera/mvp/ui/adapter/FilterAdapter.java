/*
 * Binds filter choices: each row shows the filter's display name, a thumbnail read from the app's
 * assets and a selection marker driven by isSelected. FilterTypeHelper maps the item's PhotoFilter
 * to both the asset path and the name. The thumbnail is decoded again on every bind, and nothing
 * is cached between binds.
 */
package com.misaza.watermarkcamera.mvp.ui.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.helper.FilterTypeHelper;
import com.misaza.watermarkcamera.mvp.model.filter.FilterItemModel;

import ja.burhanrashid52.photoeditor.PhotoFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<FilterItemModel, BaseViewHolder> {

    public Uri imageUri;

    public FilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FilterAdapter(int layoutResId, List<FilterItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItemModel item) {
        PhotoFilter photoFilter = item.filterType;
        String filter_thumbPath = FilterTypeHelper.FilterTypeThumbPath(photoFilter);
        Bitmap bitmap = getBitmapFromAsset(getContext(), filter_thumbPath);

        helper.setText(R.id.nameTextView, FilterTypeHelper.FilterType2Name(photoFilter))
                .setVisible(R.id.selectedView, item.isSelected)
                .setImageBitmap(R.id.filterImageView, bitmap);
    }

    /**
     * Opens the named asset and decodes it. It returns null when opening fails, in which case the
     * IOException is only printed, or when BitmapFactory cannot decode the stream. The image view
     * then receives a null bitmap.
     */
    private Bitmap getBitmapFromAsset(Context context, String strName) {
        AssetManager assetManager = context.getAssets();
        InputStream is;
        Bitmap bitmap = null;
        try {
            is = assetManager.open(strName);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
