/*
 * Binds the views of the edit image screen's layout to the activity's fields and clears them
 * again. The constructor looks up nine views by ID under a source view and casts each one to its
 * field's type. unbind nulls the same nine fields and can run only once per binding.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.watermarkcamera.R;
import com.warkiz.widget.IndicatorSeekBar;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class EditImageActivity_ViewBinding implements Unbinder {

	private EditImageActivity target;

	/**
	 * Uses the window's decor view as the search root, so the activity's content view must already
	 * be set.
	 */
	public EditImageActivity_ViewBinding(EditImageActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public EditImageActivity_ViewBinding(EditImageActivity target, View source) {
		this.target = target;

		// Each lookup throws an exception that names the field if the ID is missing or the view
		// has the wrong type, so a layout change that drops one of these IDs breaks binding.
		target.mPhotoEditView = Utils.findRequiredViewAsType(source, R.id.sourceImageView, "field 'mPhotoEditView'", PhotoEditorView.class);
		target.mFeaturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.featuresRecyclerView, "field 'mFeaturesRecyclerView'", RecyclerView.class);
		target.mNavigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'mNavigationBar'", ViewGroup.class);
		target.mNavLeftButton = Utils.findRequiredViewAsType(source, R.id.navLefButton, "field 'mNavLeftButton'", ImageView.class);
		target.mNavTitleTextView = Utils.findRequiredViewAsType(source, R.id.navTitleTextView, "field 'mNavTitleTextView'", TextView.class);
		target.mNavRightButton = Utils.findRequiredViewAsType(source, R.id.navRightButton, "field 'mNavRightButton'", TextView.class);

		target.mContainerView = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerView'", ViewGroup.class);
		target.mAlphaView = Utils.findRequiredViewAsType(source, R.id.alphaView, "field 'mAlphaView'", ViewGroup.class);
		target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", IndicatorSeekBar.class);
	}

	@Override
	public void unbind() {
		EditImageActivity target = this.target;
		// Clearing target before the fields makes a second unbind call fail here instead of
		// running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPhotoEditView = null;
		target.mFeaturesRecyclerView = null;
		target.mNavigationBar = null;
		target.mNavLeftButton = null;
		target.mNavTitleTextView = null;
		target.mNavRightButton = null;

		target.mContainerView = null;
		target.mAlphaView = null;
		target.mSeekBar = null;
	}
}
