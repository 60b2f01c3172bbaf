/*
 * Shows the activity_process layout: a navigation bar with a left image button, a title and a
 * right text button, above a container. Nothing is injected and no data is loaded, so the bound
 * views keep whatever the layout gives them.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.misaza.watermarkcamera.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Started by nothing; it holds only the views its binding sets.
 */
public class ProcessActivity extends BaseActivity<IPresenter> {

    @BindView(R.id.navLefButton)
    ImageView mNavLeftButton;
    @BindView(R.id.navTitleTextView)
    TextView mNavTitleTextView;
    @BindView(R.id.navRightButton)
    TextView mNavRightButton;
    @BindView(R.id.container)
    ViewGroup mContainer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_process;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
