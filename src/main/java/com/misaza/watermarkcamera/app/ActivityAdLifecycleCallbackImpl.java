/*
 * Watches activity start and stop counts to tell when the whole app goes to the background or
 * comes back. When it goes to the background it loads an interstitial ad, and when it comes back
 * it shows the loaded ad. Both steps run only if the cached ad settings list an "interstitial"
 * position and isToCameraOrGellery is false. The class also serves as the ad SDK's load and video
 * listener; apart from attaching the media listener on receipt, those callbacks only log.
 */
package com.misaza.watermarkcamera.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.gdt.ADModel;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yuan.storage.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ActivityAdLifecycleCallbackImpl implements Application.ActivityLifecycleCallbacks, UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    protected final String TAG = "ActivityLifecycleImpl";
    private UnifiedInterstitialAD iad;

    /**
     * Count of activities started but not yet stopped; zero or less means no activity is visible.
     */
    private int foregroundCount = 0;

    /**
     * When true, the next background/foreground round trip neither loads nor shows an ad;
     * onActivityStarted clears it, so it suppresses only one return.
     */
    public static Boolean isToCameraOrGellery = false;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        // Checked before the increment, so a count of 0 means this is the first visible activity.
        // Example: count 0 shows the ad and becomes 1; a second activity starting at 1 shows
        // nothing.
        if (foregroundCount <= 0) {
            if (!isToCameraOrGellery) {
                Log.d(TAG, "从后台恢复到前台");
                if (isShowInterstitialAd()) {
                    showAd(activity);
                }
            }
            // Cleared on every return to the foreground, whether or not an ad was suppressed.
            isToCameraOrGellery = false;
        }
        foregroundCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Timber.i("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Decremented first, so reaching 0 means the last visible activity just stopped.
        foregroundCount--;
        if (foregroundCount <= 0) {
            if (!isToCameraOrGellery) {
                Log.d(TAG, "从前台进入到后台");
                if (isShowInterstitialAd()) {
                    // Preloads here so an ad is already loaded by the next onActivityStarted.
                    loadAd(activity);
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Timber.i("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Timber.i("%s - onActivityDestroyed", activity);
    }

    private Boolean isShowInterstitialAd() {
        // Reads the ad list cached under CacheConstant.adModels. It returns true on the first
        // entry whose position is "interstitial"; a missing or empty list gives false.
        List<ADModel> adModels = Store.get(CacheConstant.adModels, ArrayList.class, null);
        if (adModels != null) {
            for (ADModel adModel : adModels) {
                if ("interstitial".equals(adModel.position)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * getIAD must run before setVideoOption, which configures the new iad. The load result arrives
     * later through onADReceive or onNoAD.
     */
    public void loadAd(Activity activity) {

        iad = getIAD(activity);
        setVideoOption(activity);
        iad.loadAD();
    }

    /**
     * Shows whatever instance iad holds, with no check that its load succeeded; iad is null only
     * before the first loadAd.
     */
    public void showAd(final Activity activity) {
        if (iad != null) {
            iad.show();
        } else {
            Log.d(TAG, "请加载广告后再进行展示 ！ ");
        }
    }

    public void showAsPopup() {
        if (iad != null) {
            iad.showAsPopupWindow();
        } else {
            Log.d(TAG, "请加载广告后再进行展示 ！ ");
        }
    }

    public void close() {
        if (iad != null) {
            iad.close();
        } else {
            Log.d(TAG, "广告尚未加载 ！ ");
        }
    }

    /**
     * 创建插屏广告实例，提供了一个Activity参数
     */
    private UnifiedInterstitialAD getIAD(final Activity activity) {
        String interstitialPosID = ResourceUtils.getString(activity, R.string.interstitial_pos_id);
        // 再次创建前先关闭并销毁前一个 iad
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        // Registers this object as the ad listener and also stores the instance in iad.
        return iad = new UnifiedInterstitialAD(activity, interstitialPosID, this);
    }

    /**
     * 设置视频播放相关参数，在 loadAD 之前调用
     */
    private void setVideoOption(Activity activity) {
        // Autoplays muted under every network, with sound on the detail page.
        VideoOption.Builder builder = new VideoOption.Builder();
        // 根据需要配置 VideoOption
        VideoOption option = builder
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                .setDetailPageMuted(false)
                .build();

        iad.setVideoOption(option);
        iad.setVideoPlayPolicy(getVideoPlayPolicy(option.getAutoPlayPolicy(), activity));
    }

    /**
     * Maps an autoplay policy to a play policy. ALWAYS gives AUTO, NEVER gives MANUAL, WIFI gives
     * AUTO only while Wi-Fi is connected, and any other value gives UNKNOWN.
     */
    public static int getVideoPlayPolicy(int autoPlayPolicy, Context context) {
        if (autoPlayPolicy == VideoOption.AutoPlayPolicy.ALWAYS) {
            return VideoOption.VideoPlayPolicy.AUTO;
        } else if (autoPlayPolicy == VideoOption.AutoPlayPolicy.NEVER) {
            return VideoOption.VideoPlayPolicy.MANUAL;
        } else if (autoPlayPolicy == VideoOption.AutoPlayPolicy.WIFI) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return netInfo != null && netInfo.isConnected() ? VideoOption.VideoPlayPolicy.AUTO :
                    VideoOption.VideoPlayPolicy.MANUAL;
        }
        return VideoOption.VideoPlayPolicy.UNKNOWN;
    }

    @Override
    public void onADReceive() {
        Log.d(TAG, "广告加载成功 ！ ");
        // 2 为视频广告
        if (iad.getAdPatternType() == 2) {
            // Only ads of pattern type 2 get the media listener, so the onVideo callbacks below
            // fire only for them.
            iad.setMediaListener(this);
        }
        Log.d(TAG, "eCPMLevel = " + iad.getECPMLevel());
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onNoAD(AdError adError) {
        // Only logs the failure; iad keeps the instance that failed to load.
        Log.d(TAG, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(),
                adError.getErrorMsg()));
    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked() {
        // Logs the ext map's "clickUrl" entry, or an empty string when the ad has no ext map.
        Log.i(TAG, "onADClicked : " + (iad.getExt() != null ? iad.getExt().get("clickUrl") : ""));
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoReady(long l) {
        Log.i(TAG, "onVideoReady, duration = " + l);
    }

    @Override
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
    }

    @Override
    public void onVideoError(AdError adError) {
        Log.i(TAG, "onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.i(TAG, "onVideoPageClose");
    }
}
