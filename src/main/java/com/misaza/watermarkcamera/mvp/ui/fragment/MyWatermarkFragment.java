/*
 * Grid page of the user's own watermarks, five per row, backed by the list given to newInstance. A
 * tap on the add entry opens the gallery picker. The chosen image comes back in onActivityResult,
 * is appended as a local entry, and the whole adapter list is saved to Store. A tap on any other
 * entry decodes its saved uri and posts the bitmap as an AddWatermarkEvent for the editor. The
 * flag in ActivityAdLifecycleCallbackImpl is set before the picker opens, so returning from it
 * shows no interstitial ad.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.app.ActivityAdLifecycleCallbackImpl;
import com.misaza.watermarkcamera.app.CacheConstant;
import com.misaza.watermarkcamera.mvp.model.eventbus.AddWatermarkEvent;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkPicModel;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkType;
import com.misaza.watermarkcamera.mvp.ui.adapter.HotWatermarkPicDecoration;
import com.misaza.watermarkcamera.mvp.ui.adapter.MyWatermarkAdapter;
import com.yuan.storage.Store;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * "My watermarks" page: the add entry picks an image from the gallery and keeps it in Store under
 * CacheConstant.myWatermarkKey (the whole list, add entry included, as HotWatermarkModel reads it);
 * tapping a kept image adds it to the canvas.
 */
public class MyWatermarkFragment extends Fragment implements OnItemClickListener {
    /**
     * Marks the gallery pick, so onActivityResult ignores results of other requests.
     */
    private static final int REQUEST_CODE_PICK_WATERMARK = 701;

    private MyWatermarkAdapter mAdapter;
    /**
     * Set only through newInstance and handed to the adapter in onCreateView. newInstance must be
     * used to create this fragment.
     */
    private List<MyWatermarkPicModel> mPicModelList;

    public static MyWatermarkFragment newInstance(List<MyWatermarkPicModel> picModelList) {
        MyWatermarkFragment fragment = new MyWatermarkFragment();
        fragment.mPicModelList = picModelList;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_watermark, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycleView);
        // Five columns. HotWatermarkPicDecoration adds the spacing between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.addItemDecoration(new HotWatermarkPicDecoration());
        mAdapter = new MyWatermarkAdapter(R.layout.layout_my_watermark_recycler_view, mPicModelList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MyWatermarkPicModel model = mAdapter.getItem(position);
        // The add entry is told apart by its type, not by its position, so it works wherever it
        // sits in the list.
        if (model.type == MyWatermarkType.WATERMARK_ADD) {
            // ACTION_PICK on the external images collection returns a content uri of the chosen
            // image in the result intent.
            Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Coming back from the gallery must not show the interstitial ad.
            ActivityAdLifecycleCallbackImpl.isToCameraOrGellery = true;
            startActivityForResult(pickPhoto, REQUEST_CODE_PICK_WATERMARK);
        } else {
            try {
                // watermarkLocalUri holds the string saved in onActivityResult, so parsing it
                // gives back the picked content uri.
                Uri uri = Uri.parse(model.watermarkLocalUri);
                Bitmap bitmap = BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(uri));
                // The event carries the decoded bitmap itself, and subscribers such as
                // WatermarkStoreActivity react to it.
                EventBus.getDefault().post(new AddWatermarkEvent(bitmap));
            } catch (FileNotFoundException e) {
                // If the uri can no longer be opened, the error is only logged and no event is
                // posted.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a result with no uri are all ignored, so
        // nothing is added or saved.
        if (requestCode != REQUEST_CODE_PICK_WATERMARK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        MyWatermarkPicModel model = new MyWatermarkPicModel();
        model.type = MyWatermarkType.WATERMARK_LOCAL;
        // Saving the uri string instead of a bitmap keeps the stored list small. Each tap decodes
        // the image again.
        model.watermarkLocalUri = data.getData().toString();
        // addData appends the entry at the end of the grid, after the existing entries.
        mAdapter.addData(model);
        // The whole current list is copied and stored, add entry included, so the cache keeps the
        // same shape it is read back in.
        Store.put(CacheConstant.myWatermarkKey, new ArrayList<>(mAdapter.getData()));
    }
}
