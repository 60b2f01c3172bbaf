/*
 * Drives a bottom panel for painting over an image with a brush or an eraser. Two tabs choose the
 * tool, a seek bar sets its width, a horizontal palette sets the brush color, and buttons cover
 * undo, redo, close and confirm. Every action is forwarded to the BrushListener given to
 * newInstance. The host pushes width and color in through setData as a Message. Undo and redo
 * availability arrives as a BrushUREvent on the main thread. Close and confirm play a slide-out
 * animation and report cancel or confirm only when it ends.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerBrushAndMosaicComponent;
import com.misaza.watermarkcamera.mvp.contract.BrushAndMosaicContract;
import com.misaza.watermarkcamera.mvp.model.mosaic.BrushListener;
import com.misaza.watermarkcamera.mvp.model.text.ColorModel;
import com.misaza.watermarkcamera.mvp.presenter.BrushAndMosaicPresenter;
import com.misaza.watermarkcamera.mvp.ui.adapter.ColorPickerAdapter;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import ja.burhanrashid52.photoeditor.custom.BrushUREvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrushFragment extends BaseFragment<BrushAndMosaicPresenter> implements BrushAndMosaicContract.View, XTabLayout.OnTabSelectedListener, OnSeekChangeListener {
    /**
     * Codes for Message.what in setData: SET_BRUSH_SIZE expects obj to be a Float seek-bar
     * progress, and SET_BRUSH_COLOR expects an Integer color.
     */
    public static final int SET_BRUSH_SIZE = 1;
    public static final int SET_BRUSH_COLOR = 2;

    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.seekBar)
    IndicatorSeekBar mSeekBar;
    @BindView(R.id.closeButton)
    ImageButton mCloseButton;
    @BindView(R.id.confrimButton)
    ImageButton mConfirmButton;
    @BindView(R.id.undoButton)
    ImageButton mUndoButton;
    @BindView(R.id.redoButton)
    ImageButton mRedoButton;
    @BindView(R.id.controlLayout)
    ViewGroup mControlLayout;
    @BindView(R.id.add_text_color_picker_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Assigned only in newInstance and not stored in the fragment arguments, so every click, seek
     * and animation callback here relies on the fragment having been built through newInstance.
     */
    private BrushListener mBMListener;
    private ColorPickerAdapter mColorPickerAdapter;
    /**
     * Color int marked as selected in the palette; it stays 0 until setData or a palette click, so
     * at first no entry is marked unless a palette color equals 0.
     */
    private int mSelectedColor;

    /**
     * The listener is set straight on the instance before it is returned, so callers must use this
     * factory rather than the constructor.
     */
    public static BrushFragment newInstance(BrushListener listener) {
        BrushFragment fragment = new BrushFragment();
        fragment.mBMListener = listener;
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the contract view and injects the
     * presenter into it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBrushAndMosaicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brush_and_mosaic, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tab order matters: changeBrushParams treats position 0 as the paint brush and position 1
        // as the eraser.
        int[] tabTitleArray = new int[]{R.string.edit_image_feature_add_paint, R.string.edit_image_feature_eraser};
        for (int i = 0; i < tabTitleArray.length; i++) {
            int tabTitleId = tabTitleArray[i];
            XTabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(tabTitleId);
            mTabLayout.addTab(tab);
        }

        mTabLayout.setOnTabSelectedListener(this);
        mSeekBar.setOnSeekChangeListener(this);

        // Close and confirm do not report at once; showSlideOutAnimation calls the listener when
        // its animation ends, while undo and redo go straight to the listener.
        RxView.clicks(mCloseButton).subscribe(v -> showSlideOutAnimation(false));
        RxView.clicks(mConfirmButton).subscribe(v -> showSlideOutAnimation(true));
        RxView.clicks(mUndoButton).subscribe(v -> mBMListener.onBrushUndo());
        RxView.clicks(mRedoButton).subscribe(v -> mBMListener.onBrushRedo());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()
                , LinearLayoutManager.HORIZONTAL, false);

        mRecyclerView.setLayoutManager(layoutManager);

        // Palette items never change the RecyclerView's own size, so it can skip re-measuring
        // itself when the adapter updates.
        mRecyclerView.setHasFixedSize(true);

        // getDefaultColors returns fresh items with isSelected false, and the loop marks every
        // entry equal to mSelectedColor; if two resources resolve to the same int, both are
        // marked.
        List<ColorModel> colorModelList = getDefaultColors();

        // mark selected color
        for (ColorModel colorModel : colorModelList) {
            colorModel.isSelected = colorModel.color == mSelectedColor;
        }

        mColorPickerAdapter = new ColorPickerAdapter(R.layout.layout_color_picker_recyclerview_item
                , colorModelList);

        // On a click within range, the clicked color becomes mSelectedColor and goes to the
        // listener, and the whole list is re-marked. For example, clicking position 2 (green) sets
        // green's flag and clears all others.
        mColorPickerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                List<?> colorModelList = baseQuickAdapter.getData();
                if (position < colorModelList.size()) {
                    ColorModel colorModel = (ColorModel) colorModelList.get(position);
                    mSelectedColor = colorModel.color;
                    mBMListener.changeBrushColor(colorModel.color);

                    for (ColorModel innerColorModel : (List<ColorModel>) colorModelList) {
                        innerColorModel.isSelected = innerColorModel.color == colorModel.color;
                    }

                    // The full notify redraws every item, so the mark on the previously chosen
                    // color is cleared on screen as well.
                    mColorPickerAdapter.setList((List<ColorModel>) colorModelList);
                    mColorPickerAdapter.notifyDataSetChanged();
                }
            }
        });

        mRecyclerView.setAdapter(mColorPickerAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Message.what picks which control to update. Codes other than the two constants are
        // ignored.
        Message messageInfo = (Message) data;
        switch (messageInfo.what) {
            case SET_BRUSH_SIZE:
                mSeekBar.setProgress((Float) messageInfo.obj);
                break;
            case SET_BRUSH_COLOR:
                // Updates only the palette's selection and does not call changeBrushColor, so the
                // listener is assumed to already use this color. A freshly built palette replaces
                // the adapter's list with only this color marked.
                mSelectedColor = (Integer) messageInfo.obj;
                List<ColorModel> colorModelList = getDefaultColors();
                // mark selected color
                for (ColorModel colorModel : colorModelList) {
                    colorModel.isSelected = colorModel.color == mSelectedColor;
                }
                mColorPickerAdapter.setList(colorModelList);
                mColorPickerAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it in a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread because it changes button alpha and clickability.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeURStatus(BrushUREvent changeURStatusEvent) {
        setUndoAble(changeURStatusEvent.isUndoAble);
        setRedoAble(changeURStatusEvent.isRedoAble);
    }

    /**
     * A disabled button is dimmed to 0.2 alpha and made non-clickable; an enabled one is fully
     * opaque.
     */
    private void setUndoAble(Boolean canUndo) {
        mUndoButton.setAlpha(canUndo ? 1.0F : 0.2F);
        mUndoButton.setClickable(canUndo);
    }

    private void setRedoAble(Boolean canRedo) {
        mRedoButton.setAlpha(canRedo ? 1.0F : 0.2F);
        mRedoButton.setClickable(canRedo);
    }

    /**
     * Re-applies the current seek-bar width to the newly chosen tool and switches to it.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        changeBrushParams();
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    /**
     * Always sends the width to the brush first, then changeBrushParams sends it to the selected
     * tool. For example, on the eraser tab at progress 12.5 the calls are
     * onBrushWidthChanged(12.5), onEraserWidthChanged(12.5) and switchEraser.
     */
    @Override
    public void onSeeking(SeekParams seekParams) {
        mBMListener.onBrushWidthChanged(seekParams.progressFloat);
        changeBrushParams();
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

    }

    /**
     * Maps the selected tab to a tool: 0 is the brush, 1 is the eraser. Any other position, such
     * as -1 when no tab is selected, does nothing.
     */
    private void changeBrushParams() {
        int currentTab = mTabLayout.getSelectedTabPosition();
        switch (currentTab) {
            case 0:
                mBMListener.onBrushWidthChanged(mSeekBar.getProgressFloat());
                mBMListener.switchBrush();
                break;
            case 1:
                mBMListener.onEraserWidthChanged(mSeekBar.getProgressFloat());
                mBMListener.switchEraser();
                break;
            default:
                break;
        }
    }

    /**
     * Public so the host can play the slide-in on the control layout when it shows the panel.
     */
    public void showSlideInAnimation() {
        Animation slideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_in_bottom);
        mControlLayout.startAnimation(slideInAnim);
    }

    /**
     * isConfirm picks the callback, and the listener is told only when the slide-out animation
     * ends.
     */
    public void showSlideOutAnimation(Boolean isConfirm) {
        Animation slideOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_out_bottom);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isConfirm) {
                    mBMListener.onBrushConfirm();
                } else {
                    mBMListener.onBrushCanclled();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        mControlLayout.startAnimation(slideOutAnim);
    }

    /**
     * Builds twelve new ColorModel items in a fixed order, each unselected, so selection flags are
     * never shared between calls. Colors are resolved through getContext, so the fragment must be
     * attached.
     */
    private List<ColorModel> getDefaultColors() {
        List<ColorModel> colorModelList = new ArrayList<>();
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.blue_color_picker), false));
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.brown_color_picker), false));
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.green_color_picker), false));
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.orange_color_picker), false));
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.red_color_picker), false));
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.black), false));
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.red_orange_color_picker), false));
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.sky_blue_color_picker), false));
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.violet_color_picker), false));
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.white), false));
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.yellow_color_picker), false));
        colorModelList.add(new ColorModel(ResourceUtils.getColor(getContext(), R.color.yellow_green_color_picker), false));
        return colorModelList;
    }

}
