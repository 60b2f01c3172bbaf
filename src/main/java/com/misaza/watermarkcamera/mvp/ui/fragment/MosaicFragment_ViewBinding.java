/*
 * Connects MosaicFragment's seek bar, four buttons and control layout to views in its layout, and
 * clears them in unbind. Each lookup is required, so a missing id or wrong type throws at bind
 * time.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;
import com.warkiz.widget.IndicatorSeekBar;

public class MosaicFragment_ViewBinding implements Unbinder {
  private MosaicFragment target;

  public MosaicFragment_ViewBinding(MosaicFragment target, View source) {
    this.target = target;

    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", IndicatorSeekBar.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'mCloseButton'", ImageButton.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confrimButton, "field 'mConfirmButton'", ImageButton.class);
    target.mUndoButton = Utils.findRequiredViewAsType(source, R.id.undoButton, "field 'mUndoButton'", ImageButton.class);
    target.mRedoButton = Utils.findRequiredViewAsType(source, R.id.redoButton, "field 'mRedoButton'", ImageButton.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'mControlLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MosaicFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's animation and alpha methods must not run, since they dereference
    // these fields.
    target.mSeekBar = null;
    target.mCloseButton = null;
    target.mConfirmButton = null;
    target.mUndoButton = null;
    target.mRedoButton = null;
    target.mControlLayout = null;
  }
}
