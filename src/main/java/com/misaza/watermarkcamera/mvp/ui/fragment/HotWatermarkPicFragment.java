/*
 * Shows a grid of downloadable watermark images and turns a tap into a watermark event.
 * newInstance stores the list and column count in the arguments, onCreate reads them back, and
 * onCreateView hands the same list to the adapter, so click positions index mImageFileList
 * directly. A tap on an item's mask view downloads the image with progress shown in the row,
 * records its cache key as saved, posts an AddWatermarkEvent with the bitmap and informs the
 * optional listener. A tap elsewhere on the item downloads and posts without those extras.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.HotWatermarkPicListener;
import com.misaza.watermarkcamera.mvp.model.SingletenModel;
import com.misaza.watermarkcamera.mvp.model.eventbus.AddWatermarkEvent;
import com.misaza.watermarkcamera.mvp.ui.adapter.HotWatermarkPicDecoration;
import com.misaza.watermarkcamera.mvp.ui.adapter.WatermarkPicAdapter;
import com.misaza.watermarkcamera.utils.BitmapUtil;
import com.misaza.watermarkcamera.utils.ImageUtil;
import com.misaza.watermarkcamera.utils.glide.ImageFileModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotWatermarkPicFragment extends Fragment implements OnItemChildClickListener, OnItemClickListener {

    @BindView(R.id.watermarkPicRecyclerView)
    RecyclerView mRecyelerView;

    private WatermarkPicAdapter mAdapter;
    /**
     * This is the same list object the adapter shows; setmImageFileList swaps both together so
     * click positions keep matching.
     */
    private List<ImageFileModel> mImageFileList;
    private int mSpanCount;
    /**
     * May be null, as HotWatermarkFragment passes it; both click paths check it before use.
     */
    private HotWatermarkPicListener mListener;

    /**
     * Android recreates fragments through a public no-argument constructor, which is why the data
     * travels in the arguments.
     */
    public HotWatermarkPicFragment() {
    }

    /**
     * The list and spanCount are kept in the arguments, so a fragment the framework recreates gets
     * them back in onCreate; the listener is kept in a field. spanCount sets both the grid's column
     * count and the adapter's layout.
     */
    public static HotWatermarkPicFragment newInstance(List<ImageFileModel> picList, int spanCount, HotWatermarkPicListener listener) {
        HotWatermarkPicFragment fragment = new HotWatermarkPicFragment();
        Bundle args = new Bundle();
        args.putSerializable("picList", (Serializable) picList);
        args.putInt("spanCount", spanCount);
        fragment.setArguments(args);
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment built with the bare constructor has
        // none, and getArguments() returns null here.
        mImageFileList = (List<ImageFileModel>) getArguments().getSerializable("picList");
        // A missing key reads as 0, which GridLayoutManager rejects as a span count below 1.
        mSpanCount = getArguments().getInt("spanCount");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_watermark_pic, container, false);
        // The field is assigned here from the inflated view, so the grid works without any
        // ButterKnife bind call.
        mRecyelerView = view.findViewById(R.id.watermarkPicRecyclerView);

        mAdapter = new WatermarkPicAdapter(R.layout.layout_watermark_pic_recycler_view, mImageFileList, mSpanCount);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), mSpanCount);
        mRecyelerView.setLayoutManager(layoutManager);
        mRecyelerView.addItemDecoration(new HotWatermarkPicDecoration());
        mRecyelerView.setAdapter(mAdapter);

        // Only maskView is registered as a child click target; its taps go to onItemChildClick,
        // and taps anywhere else on the item go to onItemClick.
        mAdapter.addChildClickViewIds(R.id.maskView);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Call only after onCreateView, since mAdapter is created there; the field and the adapter are
     * pointed at the new list together.
     */
    public void setmImageFileList(List<ImageFileModel> imageFileList) {
        mImageFileList = imageFileList;
        mAdapter.setList(imageFileList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.maskView) {
            // position comes from the adapter and indexes the same list, so it stays valid while
            // that list is unchanged.
            ImageFileModel fileModel = mImageFileList.get(position);
            // The download runs on an io thread and its results are delivered on the main thread,
            // where the row views and the EventBus post are handled.
            ImageUtil.downloadImage(getContext(), fileModel.originurl, fileModel.originCacheKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Drawable>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // onSubscribe runs on the thread that subscribes, here the click's
                            // main thread, so the spinner shows before the download starts.
                            startLoading();
                        }

                        @Override
                        public void onNext(Drawable drawable) {
                            // The key is added only if it is absent, so downloading the same image
                            // twice leaves one entry; the list is written back to SingletenModel
                            // after the add.
                            List<String> savedFileIds = SingletenModel.getInstance().getSavedFilenameList();//获取收藏id
                            if (!savedFileIds.contains(fileModel.originCacheKey)) {
                                savedFileIds.add(fileModel.originCacheKey); // 下载成功之后才收藏
                                SingletenModel.getInstance().setSavedFilenameList(savedFileIds);
                            }

                            // The drawable is turned into a bitmap so the event can carry it to
                            // EventBus subscribers.
                            Bitmap bitmap = BitmapUtil.DrawableToBitmap(drawable);
                            EventBus.getDefault().post(new AddWatermarkEvent(bitmap)); // 下载成功加载到画布
                            if (mListener != null) {
                                mListener.watermarkDidSelected(fileModel);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A failure resets the row to show the mask and download button so the
                            // user can tap again; onComplete is not called after onError.
                            stopLoading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Hides the spinner, mask and download button; this runs after onNext,
                            // so the event is posted before the row changes.
                            stopLoading(true);
                        }

                        private void stopLoading(Boolean downloadSuccess) {
                            // getViewByPosition returns null when the row has no bound view, for
                            // example after it scrolls off, hence the checks below.
                            View progressBar = adapter.getViewByPosition(position, R.id.progressBar);
                            View maskView = adapter.getViewByPosition(position, R.id.maskView);
                            View downloadBtn = adapter.getViewByPosition(position, R.id.downloadButton);
                            if (downloadSuccess) {
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                if (maskView != null) {
                                    maskView.setVisibility(View.GONE);
                                }
                                if (downloadBtn != null) {
                                    downloadBtn.setVisibility(View.GONE);
                                }
                            } else {// 失败
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                if (maskView != null) {
                                    maskView.setVisibility(View.VISIBLE);
                                }
                                if (downloadBtn != null) {
                                    downloadBtn.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Shows the spinner and mask and hides the download button for the tapped
                        // row.
                        private void startLoading() {
                            View progressBar = adapter.getViewByPosition(position, R.id.progressBar);
                            View maskView = adapter.getViewByPosition(position, R.id.maskView);
                            View downloadBtn = adapter.getViewByPosition(position, R.id.downloadButton);
                            progressBar.setVisibility(View.VISIBLE);
                            maskView.setVisibility(View.VISIBLE);
                            downloadBtn.setVisibility(View.GONE);
                        }

                    });
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ImageFileModel fileModel = mImageFileList.get(position);
        // This path sets no schedulers, saves no cache key and leaves the row's views unchanged.
        // The event is posted on whatever thread downloadImage emits on; a failed download is only
        // printed.
        ImageUtil.downloadImage(getContext(), fileModel.originurl, fileModel.originCacheKey).subscribe(new Consumer<Drawable>() {
            @Override
            public void accept(Drawable drawable) throws Exception {
                Bitmap bitmap = BitmapUtil.DrawableToBitmap(drawable);
                // Posts the same event as the mask-click path, so both kinds of tap hand the
                // bitmap on the same way.
                EventBus.getDefault().post(new AddWatermarkEvent(bitmap));

                if (mListener != null) {
                    mListener.watermarkDidSelected(fileModel);
                }

            }
        }, Throwable::printStackTrace);
    }
}
