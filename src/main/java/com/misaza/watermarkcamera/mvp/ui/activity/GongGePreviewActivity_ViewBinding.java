/*
 * Binds GongGePreviewActivity's four annotated fields to their views by id and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails when a view is missing or has another type, and it names the field
 * in the message.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;

public class GongGePreviewActivity_ViewBinding implements Unbinder {
  private GongGePreviewActivity target;

  public GongGePreviewActivity_ViewBinding(GongGePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GongGePreviewActivity_ViewBinding(GongGePreviewActivity target, View source) {
    this.target = target;

    target.mNavLeftButton = Utils.findRequiredViewAsType(source, R.id.navLefButton, "field 'mNavLeftButton'", ImageView.class);
    target.mNavTitleTextView = Utils.findRequiredViewAsType(source, R.id.navTitleTextView, "field 'mNavTitleTextView'", TextView.class);
    target.mNavRightButton = Utils.findRequiredViewAsType(source, R.id.navRightButton, "field 'mNavRightButton'", TextView.class);
    target.mSlicesGridLayout = Utils.findRequiredViewAsType(source, R.id.slicesGridLayout, "field 'mSlicesGridLayout'", GridLayout.class);
  }

  @Override
  public void unbind() {
    GongGePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so unbind works only once and a second
    // call throws IllegalStateException.
    this.target = null;

    target.mNavLeftButton = null;
    target.mNavTitleTextView = null;
    target.mNavRightButton = null;
    target.mSlicesGridLayout = null;
  }
}
