/*
 * Binds PersonalAdSettingActivity's three annotated fields to their views by id and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails when a view is missing or has another type, and it names the field
 * in the message.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;

public class PersonalAdSettingActivity_ViewBinding implements Unbinder {
  private PersonalAdSettingActivity target;

  public PersonalAdSettingActivity_ViewBinding(PersonalAdSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalAdSettingActivity_ViewBinding(PersonalAdSettingActivity target, View source) {
    this.target = target;

    target.mNavLeftButton = Utils.findRequiredViewAsType(source, R.id.navLefButton, "field 'mNavLeftButton'", ImageView.class);
    target.mNavTitleTextView = Utils.findRequiredViewAsType(source, R.id.navTitleTextView, "field 'mNavTitleTextView'", TextView.class);
    target.mPersonalAdSwitch = Utils.findRequiredViewAsType(source, R.id.personalAdSwitch, "field 'mPersonalAdSwitch'", CompoundButton.class);
  }

  @Override
  public void unbind() {
    PersonalAdSettingActivity target = this.target;
    // Because the target is nulled right after this check, a second unbind throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavLeftButton = null;
    target.mNavTitleTextView = null;
    target.mPersonalAdSwitch = null;
  }
}
