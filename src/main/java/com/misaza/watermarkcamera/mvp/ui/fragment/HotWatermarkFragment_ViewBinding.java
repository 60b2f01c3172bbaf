/*
 * Binds HotWatermarkFragment's view fields with ButterKnife: the constructor looks up seven views
 * under source by id and assigns them, and unbind clears the same fields so the fragment holds no
 * views after teardown. A binder can be unbound only once.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.misaza.watermarkcamera.R;

public class HotWatermarkFragment_ViewBinding implements Unbinder {

    private HotWatermarkFragment target;

    public HotWatermarkFragment_ViewBinding(HotWatermarkFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class, and the quoted
        // field name goes into that error.
        target.mKindTablayout = Utils.findRequiredViewAsType(source, R.id.kindTabLayout, "field 'mKindTablayout'", XTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.watermarkViewPager, "field 'mViewPager'", ViewPager.class);
        target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'mCloseButton'", ImageButton.class);
        target.mBarTitleTextView = Utils.findRequiredViewAsType(source, R.id.barTitleTextView, "field 'mBarTitleTextView'", TextView.class);
        target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confrimButton, "field 'mConfirmButton'", ImageButton.class);
        target.mMoreIconView = Utils.findRequiredViewAsType(source, R.id.moreIconView, "field 'mMoreIconView'", ViewGroup.class);
        target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'mControlLayout'", ViewGroup.class);
    }


    @Override
    public void unbind() {
        HotWatermarkFragment target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKindTablayout = null;
        target.mViewPager = null;
        target.mCloseButton = null;
        target.mBarTitleTextView = null;
        target.mConfirmButton = null;
        target.mMoreIconView = null;
        target.mControlLayout = null;
    }
}
