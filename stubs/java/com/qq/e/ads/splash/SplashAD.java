// Plain stand-in for the ad SDK (com.qq.e): no ads are served here.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /** Puts a blank ad view in the container: onADPresent then onADDismissed on the main looper. */
    public void fetchAndShowIn(ViewGroup container) {
        container.addView(new View(container.getContext()));
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onADPresent);
        handler.post(listener::onADDismissed);
    }
}
