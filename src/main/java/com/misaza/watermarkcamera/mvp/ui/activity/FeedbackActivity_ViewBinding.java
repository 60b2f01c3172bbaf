/*
 * Binds seven view fields on a feedback activity to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root, so it must run after the content layout is set. Each binding can be unbound only once.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name is used only in that error message.
    target.mNavLeftButton = Utils.findRequiredViewAsType(source, R.id.navLefButton, "field 'mNavLeftButton'", ImageView.class);
    target.mNavTitleTextView = Utils.findRequiredViewAsType(source, R.id.navTitleTextView, "field 'mNavTitleTextView'", TextView.class);
    target.mfeedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_edit_text, "field 'mfeedbackEditText'", EditText.class);
    target.mFeedbackErrorView = Utils.findRequiredViewAsType(source, R.id.feedback_error_mark, "field 'mFeedbackErrorView'", ViewGroup.class);
    target.mContactEditText = Utils.findRequiredViewAsType(source, R.id.contact_edit_text, "field 'mContactEditText'", EditText.class);
    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'mSubmitButton'", Button.class);
    target.mContentViewGroup = Utils.findRequiredViewAsType(source, R.id.contentViewGroup, "field 'mContentViewGroup'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind on the same binding throws here; the target reference is dropped before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavLeftButton = null;
    target.mNavTitleTextView = null;
    target.mfeedbackEditText = null;
    target.mFeedbackErrorView = null;
    target.mContactEditText = null;
    target.mSubmitButton = null;
    target.mContentViewGroup = null;
  }
}
