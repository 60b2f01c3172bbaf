/*
 * Connects LocationFragment's annotated view fields to views in its layout and disconnects them
 * again. The constructor looks up the four template containers and four progress bars in the
 * source view and assigns them to the target. unbind clears the same eight fields so the fragment
 * no longer holds the views.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;

public class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  public LocationFragment_ViewBinding(LocationFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws here, naming the
    // field in the message, so a layout change fails at bind time.
    target.mLocationTemplate1 = Utils.findRequiredViewAsType(source, R.id.location_template_1, "field 'mLocationTemplate1'", ViewGroup.class);
    target.mLocationTemplate2 = Utils.findRequiredViewAsType(source, R.id.location_template_2, "field 'mLocationTemplate2'", ViewGroup.class);
    target.mLocationTemplate3 = Utils.findRequiredViewAsType(source, R.id.location_template_3, "field 'mLocationTemplate3'", ViewGroup.class);
    target.mLocationTemplate4 = Utils.findRequiredViewAsType(source, R.id.location_template_4, "field 'mLocationTemplate4'", ViewGroup.class);
    target.mProgressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar1'", ProgressBar.class);
    target.mProgressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'mProgressBar2'", ProgressBar.class);
    target.mProgressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'mProgressBar3'", ProgressBar.class);
    target.mProgressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'mProgressBar4'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LocationFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment stops referencing views after its view is torn down.
    // Code running after this point must not touch these fields.
    target.mLocationTemplate1 = null;
    target.mLocationTemplate2 = null;
    target.mLocationTemplate3 = null;
    target.mLocationTemplate4 = null;
    target.mProgressBar1 = null;
    target.mProgressBar2 = null;
    target.mProgressBar3 = null;
    target.mProgressBar4 = null;
  }
}
