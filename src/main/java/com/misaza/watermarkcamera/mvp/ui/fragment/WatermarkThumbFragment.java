/*
 * Shows the sub-kinds of one AllWatermarkModel as a three-column grid of thumbnails and opens
 * SubkindWatermarkActivity for the one tapped. The model arrives as a serializable argument and is
 * read in onCreate. Its subkindOutputList backs the adapter and is indexed again on each click, so
 * both see the same list.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.watermark.AllSubKindWatermarkModel;
import com.misaza.watermarkcamera.mvp.model.watermark.AllWatermarkModel;
import com.misaza.watermarkcamera.mvp.ui.activity.SubkindWatermarkActivity;
import com.misaza.watermarkcamera.mvp.ui.adapter.WatermarkThumbAdapter;
import com.misaza.watermarkcamera.mvp.ui.adapter.WatermarkThumbDecoration;

public class WatermarkThumbFragment extends Fragment implements OnItemClickListener {
    /**
     * Adapter and list view are created in onViewCreated and are null before it.
     */
    WatermarkThumbAdapter mAdaper;
    RecyclerView mRecyclerView;
    private AllWatermarkModel mWatermarkModel;

    /**
     * The model is kept in the arguments, so a fragment the framework recreates gets it back in
     * onCreate, before onViewCreated reads its subkindOutputList.
     */
    public static WatermarkThumbFragment newInstance(AllWatermarkModel watermarkModel) {
        WatermarkThumbFragment fragment = new WatermarkThumbFragment();
        Bundle args = new Bundle();
        args.putSerializable("watermarkModel", watermarkModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must come from newInstance: without arguments, getArguments returns null
        // and this line throws.
        mWatermarkModel = (AllWatermarkModel) getArguments().getSerializable("watermarkModel");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_watermark_thumb, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recycleView);

        // Three items per row, so position 4 lands in the second row, second column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdaper = new WatermarkThumbAdapter(R.layout.layout_watermark_thumb_recycler_view, mWatermarkModel.subkindOutputList);
        mRecyclerView.setAdapter(mAdaper);
        WatermarkThumbDecoration divider = new WatermarkThumbDecoration();
        mRecyclerView.addItemDecoration(divider);
        // The fragment itself handles clicks, which lets onItemClick read the same list that the
        // adapter shows.
        mAdaper.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions past the end are ignored; with five sub-kinds, position 5 opens nothing.
        if (position < mWatermarkModel.subkindOutputList.size()) {
            AllSubKindWatermarkModel currentSelecModel = mWatermarkModel.subkindOutputList.get(position);
            Intent intent = new Intent(getContext(), SubkindWatermarkActivity.class);
            // The activity gets the sub-kind's title and id under the keys "subkindTitle" and
            // "subkindId", which must match the keys it reads.
            intent.putExtra("subkindTitle", currentSelecModel.subKindTitle);
            intent.putExtra("subkindId", currentSelecModel.subKindId);
            startActivity(intent);
        }
    }
}
