/*
 * Finds four nav bar and preview views by id under a root view and writes them into
 * PhotoSpliceActivity's fields; unbind later nulls the same fields. The one-argument constructor
 * searches the activity window's decor view, so the content view must already be set when it runs.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;

public class PhotoSpliceActivity_ViewBinding implements Unbinder {
  private PhotoSpliceActivity target;

  public PhotoSpliceActivity_ViewBinding(PhotoSpliceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSpliceActivity_ViewBinding(PhotoSpliceActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view has another type, naming the quoted
    // field in the error.
    target.mNavLeftButton = Utils.findRequiredViewAsType(source, R.id.navLefButton, "field 'mNavLeftButton'", ImageView.class);
    target.mNavTitleTextView = Utils.findRequiredViewAsType(source, R.id.navTitleTextView, "field 'mNavTitleTextView'", TextView.class);
    target.mNavRightButton = Utils.findRequiredViewAsType(source, R.id.navRightButton, "field 'mNavRightButton'", TextView.class);
    // The preview is stored as a plain View, so only its presence is checked, not its type.
    target.mPreviewView = Utils.findRequiredView(source, R.id.previewView, "field 'mPreviewView'");
  }

  @Override
  public void unbind() {
    PhotoSpliceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavLeftButton = null;
    target.mNavTitleTextView = null;
    target.mNavRightButton = null;
    target.mPreviewView = null;
  }
}
