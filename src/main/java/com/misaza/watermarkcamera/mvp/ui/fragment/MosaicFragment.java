/*
 * Bottom control panel for mosaic editing, with a width seek bar and close, confirm, undo and redo
 * buttons. It keeps no edit state of its own besides button alpha, and every user action is
 * forwarded to the MosaicListener given to newInstance. Close and confirm first slide the panel
 * out and notify the listener only when the animation ends. The host pushes the width in through
 * setData as a Message. Each OnAddMosaicModel event from the EventBus makes the undo button look
 * enabled.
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

import butterknife.BindView;

import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerMosaicComponent;
import com.misaza.watermarkcamera.mvp.contract.MosaicContract;
import com.misaza.watermarkcamera.mvp.model.mosaic.MosaicListener;
import com.misaza.watermarkcamera.mvp.presenter.MosaicPresenter;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import ja.burhanrashid52.photoeditor.custom.OnAddMosaicModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MosaicFragment extends BaseFragment<MosaicPresenter> implements MosaicContract.View, OnSeekChangeListener {

    /**
     * Message.what value that setData treats as a width update; obj must then hold an Integer.
     */
    public static final int SET_MOSAIC_WIDTH = 1;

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

    /**
     * Must be supplied through newInstance, because every button and seek callback calls it
     * directly.
     */
    private MosaicListener mMosaicListener;

    /**
     * @return MosaicFragment
     */
    public static MosaicFragment newInstance(MosaicListener listener) {
        MosaicFragment mosaicFragment = new MosaicFragment();
        mosaicFragment.mMosaicListener = listener;
        return mosaicFragment;
    }

    @Override
    public boolean useEventBus() {
        // Opts in to EventBus so that addMosaicPath receives OnAddMosaicModel events.
        return true;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMosaicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mosaic, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSeekBar.setOnSeekChangeListener(this);

        // Close and confirm differ only in the flag passed to the slide-out. Undo and redo call
        // the listener at once, without any animation.
        RxView.clicks(mCloseButton).subscribe(empty -> showSlideOutAnimation(false));
        RxView.clicks(mConfirmButton).subscribe(empty -> showSlideOutAnimation(true));
        RxView.clicks(mUndoButton).subscribe(empty -> mMosaicListener.onMosaicUndo());
        RxView.clicks(mRedoButton).subscribe(empty -> mMosaicListener.onMosaicRedo());
    }

    @Override
    public void setData(Object data) {
        // data must be a Message, and other what values are ignored. For example, what = 1 with
        // obj = 20 moves the seek bar to 20.
        Message message = (Message) data;
        if (message.what == SET_MOSAIC_WIDTH) {
            int width = (int) message.obj;
            mSeekBar.setProgress(width);
        }
    }

    /**
     * Runs on the main thread, so the alpha change is safe whatever thread posted the event. Any
     * added path re-enables undo, and only a caller of setUndoAble(false) dims it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMosaicPath(OnAddMosaicModel event) {
        setUndoAble(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Plays the bottom slide-in on the control layout with no listener; nothing waits for it to
     * finish.
     */
    public void showSlideInAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_in_bottom);
        mControlLayout.startAnimation(animation);
    }

    /**
     * isConfirm must be non-null because it is unboxed when the animation ends. The listener hears
     * about the choice only after the panel has finished sliding out.
     */
    public void showSlideOutAnimation(final Boolean isConfirm) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_out_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isConfirm) {
                    mMosaicListener.onMosaicConfirm();
                } else {
                    mMosaicListener.onMosaicCanclled();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mControlLayout.startAnimation(animation);
    }


    /**
     * Visual only: 1.0 looks enabled and 0.2 dimmed, but the button stays clickable and still
     * calls the listener.
     */
    public void setUndoAble(Boolean isUndoable) {
        mUndoButton.setAlpha(isUndoable ? 1.0f : 0.2f);
    }

    /**
     * Same visual-only alpha toggle as setUndoAble, applied to the redo button.
     */
    public void setRedoAble(Boolean isRedoable) {
        mRedoButton.setAlpha(isRedoable ? 1.0f : 0.2f);
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // Forwards every change of the float progress straight to the listener, with no
        // throttling.
        mMosaicListener.onMosaicWidthChanged(seekParams.progressFloat);
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }
}
