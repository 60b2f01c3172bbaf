/*
 * Connects BrushFragment's view fields to the views of an inflated layout and clears them again.
 * The constructor looks up each id under source and casts it to the field's type; a missing view
 * or wrong type fails at that lookup, naming the field in the message. unbind nulls every bound
 * field. It works once, and a second call throws IllegalStateException.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.misaza.watermarkcamera.R;
import com.warkiz.widget.IndicatorSeekBar;

public class BrushFragment_ViewBinding implements Unbinder {
  private BrushFragment target;

  @UiThread
  public BrushFragment_ViewBinding(BrushFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", IndicatorSeekBar.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'mCloseButton'", ImageButton.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confrimButton, "field 'mConfirmButton'", ImageButton.class);
    target.mUndoButton = Utils.findRequiredViewAsType(source, R.id.undoButton, "field 'mUndoButton'", ImageButton.class);
    target.mRedoButton = Utils.findRequiredViewAsType(source, R.id.redoButton, "field 'mRedoButton'", ImageButton.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'mControlLayout'", ViewGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_text_color_picker_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrushFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the null check above.
    this.target = null;

    target.mTabLayout = null;
    target.mSeekBar = null;
    target.mCloseButton = null;
    target.mConfirmButton = null;
    target.mUndoButton = null;
    target.mRedoButton = null;
    target.mControlLayout = null;
    target.mRecyclerView = null;
  }
}
