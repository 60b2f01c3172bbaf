/*
 * Binds SubkindWatermarkActivity's navigation button, title and container by id, from the decor
 * view by default. unbind clears those three fields.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;

public class SubkindWatermarkActivity_ViewBinding implements Unbinder {
  private SubkindWatermarkActivity target;

  public SubkindWatermarkActivity_ViewBinding(SubkindWatermarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubkindWatermarkActivity_ViewBinding(SubkindWatermarkActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if its id is missing from activity_subkind_watermark or has
    // another view type.
    target.mNavLeftButton = Utils.findRequiredViewAsType(source, R.id.navLefButton, "field 'mNavLeftButton'", ImageView.class);
    target.mNavTitleTextView = Utils.findRequiredViewAsType(source, R.id.navTitleTextView, "field 'mNavTitleTextView'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SubkindWatermarkActivity target = this.target;
    // unbind may run only once. The second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavLeftButton = null;
    target.mNavTitleTextView = null;
    target.mContainer = null;
  }
}
