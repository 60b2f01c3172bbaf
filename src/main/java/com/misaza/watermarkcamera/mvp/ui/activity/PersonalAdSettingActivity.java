/*
 * A screen with a back button and one switch whose state is read from and written to Store under
 * PERSONAL_AD_KEY. launch starts it from any Context. initData restores the stored state before
 * attaching the listener, so opening the screen writes nothing.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.misaza.watermarkcamera.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.yuan.storage.Store;

/**
 * One switch turning personalised ads on or off; the choice is kept in Store, on by default.
 */
public class PersonalAdSettingActivity extends BaseActivity<IPresenter> {
    /**
     * The Store key of the flag, shared by the read in initData and the write in the listener.
     */
    public static final String PERSONAL_AD_KEY = "personalAdEnabled";

    @BindView(R.id.navLefButton)
    ImageView mNavLeftButton;
    @BindView(R.id.navTitleTextView)
    TextView mNavTitleTextView;
    @BindView(R.id.personalAdSwitch)
    CompoundButton mPersonalAdSwitch;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PersonalAdSettingActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_ad_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mNavTitleTextView.setText(R.string.personal_ad_setting);
        RxView.clicks(mNavLeftButton).subscribe(v -> finish());
        // The switch is set before the listener is attached, so restoring the stored value does
        // not write it back.
        mPersonalAdSwitch.setChecked(Store.get(PERSONAL_AD_KEY, Boolean.class, true));
        // Each toggle is stored at once; there is no separate save step.
        mPersonalAdSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> Store.put(PERSONAL_AD_KEY, isChecked));
    }
}
