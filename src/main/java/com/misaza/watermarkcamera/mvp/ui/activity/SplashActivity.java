/*
 * Entry screen that decides between a splash ad and going straight home. The presenter reports
 * through showAds. A true value loads the ad into mSplashContainer with this activity as its
 * listener, and a false value opens HomeActivity. Once the ad is dismissed or fails to load,
 * toHomeActivity runs, which starts HomeActivity and finishes this screen. The other ad callbacks
 * are kept empty.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerSplashComponent;
import com.misaza.watermarkcamera.mvp.contract.SplashContract;
import com.misaza.watermarkcamera.mvp.presenter.SplashPresenter;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * Launcher. The presenter fetches the ad config; with a "splash" entry the splash ad is shown in
 * the container, then the home screen opens.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View, SplashADListener {

    @BindView(R.id.splashContainer)
    ViewGroup mSplashContainer;

    /**
     * Created only when an ad is to be shown, and null otherwise.
     */
    private SplashAD mSplashAD;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the contract view and injects
        // mPresenter. This must run before the presenter can call showAds.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ad config request starts from the presenter's ON_CREATE.
    }

    @Override
    public void showAds(Boolean isShowAd) {
        // isShowAd is unboxed here, so the presenter must pass a non-null value.
        if (isShowAd) {
            String posId = ResourceUtils.getString(this, R.string.splash_pos_id);
            // The position id comes from a string resource. 3000 ms is passed as the SDK's fetch
            // delay, and this activity receives the callbacks.
            mSplashAD = new SplashAD(this, posId, this, 3000);
            mSplashAD.fetchAndShowIn(mSplashContainer);
        } else {
            toHomeActivity();
        }
    }

    private void toHomeActivity() {
        // Finishing right after the start takes the splash out of the back stack, so Back on the
        // home screen does not return here.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onADDismissed() {
        // Normal end of a shown ad: the user goes on to the home screen.
        toHomeActivity();
    }

    @Override
    public void onNoAD(AdError adError) {
        // A failed or empty ad fetch is logged with its code and message. The app still goes home,
        // so the launcher never stays stuck on the splash.
        Log.d(TAG, "onNoAD, error code: " + adError.getErrorCode() + ", error msg: " + adError.getErrorMsg());
        toHomeActivity();
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The framework contract forbids null messages, and this check fails fast on one.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
