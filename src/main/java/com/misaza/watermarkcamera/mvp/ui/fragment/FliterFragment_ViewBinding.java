/*
 * Connects FliterFragment's five view fields to an inflated layout by id and type. A missing view
 * or wrong type fails at lookup, naming the field. unbind nulls those fields and clears its target
 * first, so a second call throws IllegalStateException.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;

public class FliterFragment_ViewBinding implements Unbinder {
  private FliterFragment target;

  @UiThread
  public FliterFragment_ViewBinding(FliterFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterRecycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'mCloseButton'", ImageButton.class);
    target.mBarTitleTextView = Utils.findRequiredViewAsType(source, R.id.barTitleTextView, "field 'mBarTitleTextView'", TextView.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confrimButton, "field 'mConfirmButton'", ImageButton.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'mControlLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FliterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCloseButton = null;
    target.mBarTitleTextView = null;
    target.mConfirmButton = null;
    target.mControlLayout = null;
  }
}
