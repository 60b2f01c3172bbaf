/*
 * Finds the nav bar views and a container ViewGroup by id under a root view and writes them into
 * ProcessActivity's fields; unbind later nulls the same fields. The one-argument constructor
 * searches the activity window's decor view, so the content view must already be set.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;

public class ProcessActivity_ViewBinding implements Unbinder {
  private ProcessActivity target;

  public ProcessActivity_ViewBinding(ProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProcessActivity_ViewBinding(ProcessActivity target, View source) {
    this.target = target;

    target.mNavLeftButton = Utils.findRequiredViewAsType(source, R.id.navLefButton, "field 'mNavLeftButton'", ImageView.class);
    target.mNavTitleTextView = Utils.findRequiredViewAsType(source, R.id.navTitleTextView, "field 'mNavTitleTextView'", TextView.class);
    target.mNavRightButton = Utils.findRequiredViewAsType(source, R.id.navRightButton, "field 'mNavRightButton'", TextView.class);
    // A missing id or a view that is not a ViewGroup throws here, with the quoted field name in
    // the message.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ProcessActivity target = this.target;
    // Since target is nulled below, a second unbind throws here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavLeftButton = null;
    target.mNavTitleTextView = null;
    target.mNavRightButton = null;
    target.mContainer = null;
  }
}
