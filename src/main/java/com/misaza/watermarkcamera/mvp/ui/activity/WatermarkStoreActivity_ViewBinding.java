/*
 * Looks up three required views (the close button, the kind tab layout and the watermark view
 * pager) in a source view and stores them in the activity's fields, and unbind later sets those
 * fields to null. The one-argument constructor uses the activity window's decor view as the
 * source. A second unbind call throws.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.misaza.watermarkcamera.R;

public class WatermarkStoreActivity_ViewBinding implements Unbinder {
  private WatermarkStoreActivity target;

  @UiThread
  public WatermarkStoreActivity_ViewBinding(WatermarkStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatermarkStoreActivity_ViewBinding(WatermarkStoreActivity target, View source) {
    this.target = target;

    // Each lookup fails in the constructor when the id is absent or the view has another type, and
    // the field description is named in the error.
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'mCloseButton'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.kindTabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.watermarkViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatermarkStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseButton = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
