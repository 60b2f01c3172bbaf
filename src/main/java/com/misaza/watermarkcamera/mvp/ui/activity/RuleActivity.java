/*
 * Shows a web page with a navigation bar above it. The title is picked by the boolean extra
 * "privateRule", and the page comes from the string extra "url". The back button closes the
 * screen. No presenter is injected.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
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

/**
 * Privacy policy ("privateRule" true) or user agreement: the page at extra "url" under its title.
 */
public class RuleActivity extends BaseActivity<IPresenter> {

    @BindView(R.id.navLefButton)
    ImageView mNavLeftButton;
    @BindView(R.id.navTitleTextView)
    TextView mNavTitleTextView;
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rule;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra counts as true, so a caller that passes no flag gets the privacy policy
        // title.
        boolean isPrivateRule = getIntent().getBooleanExtra("privateRule", true);
        mNavTitleTextView.setText(isPrivateRule ? R.string.setting_privicy_policy : R.string.setting_user_agreetment);
        // Each click on the left button emits once and finishes, so there is no back stack
        // handling beyond the normal activity one.
        RxView.clicks(mNavLeftButton).subscribe(v -> finish());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
