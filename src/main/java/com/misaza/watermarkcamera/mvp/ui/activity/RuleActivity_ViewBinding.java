/*
 * Binds RuleActivity's views. The constructor looks up three views by id in a source view and
 * writes them into the activity's fields, and unbind clears those fields again.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;

public class RuleActivity_ViewBinding implements Unbinder {
  private RuleActivity target;

  public RuleActivity_ViewBinding(RuleActivity target) {
    // With no source given, the activity's decor view is searched, so the ids must be in the
    // content set from initView.
    this(target, target.getWindow().getDecorView());
  }

  public RuleActivity_ViewBinding(RuleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or has another view type, and the
    // quoted field name goes into its message.
    target.mNavLeftButton = Utils.findRequiredViewAsType(source, R.id.navLefButton, "field 'mNavLeftButton'", ImageView.class);
    target.mNavTitleTextView = Utils.findRequiredViewAsType(source, R.id.navTitleTextView, "field 'mNavTitleTextView'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    RuleActivity target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavLeftButton = null;
    target.mNavTitleTextView = null;
    target.mWebView = null;
  }
}
