/*
 * ButterKnife binding for ShareFragment. The constructor looks up each bound id in the source view
 * and assigns the fragment's seven view fields, and unbind clears them again. Each lookup uses
 * findRequiredViewAsType, so a missing id or a view of the wrong type fails during binding, with
 * the quoted field name in the message.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    this.target = target;

    target.mBackToHomeButton = Utils.findRequiredViewAsType(source, R.id.backToHomeButton, "field 'mBackToHomeButton'", Button.class);
    target.mFinfishButton = Utils.findRequiredViewAsType(source, R.id.finishButton, "field 'mFinfishButton'", Button.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'mControlLayout'", ViewGroup.class);
    target.mShareToMoment = Utils.findRequiredViewAsType(source, R.id.shareToMoment, "field 'mShareToMoment'", ViewGroup.class);
    target.mShareToQQ = Utils.findRequiredViewAsType(source, R.id.shareToQQ, "field 'mShareToQQ'", ViewGroup.class);
    target.mShareToWechat = Utils.findRequiredViewAsType(source, R.id.shareToWechat, "field 'mShareToWechat'", ViewGroup.class);
    target.mShareToQZone = Utils.findRequiredViewAsType(source, R.id.shareToQZone, "field 'mShareToQZone'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShareFragment target = this.target;
    // A binding can be cleared only once: target is nulled first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that is being torn
    // down.
    target.mBackToHomeButton = null;
    target.mFinfishButton = null;
    target.mControlLayout = null;
    target.mShareToMoment = null;
    target.mShareToQQ = null;
    target.mShareToWechat = null;
    target.mShareToQZone = null;
  }
}
