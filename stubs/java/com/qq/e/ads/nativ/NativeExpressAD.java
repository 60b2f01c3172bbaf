// Plain stand-in for the ad SDK (com.qq.e): no ads are served here.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
    }

    public void setVideoPlayPolicy(int videoPlayPolicy) {
    }

    /** Delivers one blank ad view to onADLoaded on the main looper. */
    public void loadAD(int count) {
        // This stub ignores count and posId and never fires onNoAD, whereas the SDK requests up to
        // count ads and reports failures through onNoAD.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeExpressADView> adList = new ArrayList<>();
            adList.add(new NativeExpressADView(context, listener));
            listener.onADLoaded(adList);
        });
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> adList);

        void onNoAD(AdError error);

        void onADClosed(NativeExpressADView adView);

        void onADLeftApplication(NativeExpressADView adView);

        void onADOpenOverlay(NativeExpressADView adView);

        void onADCloseOverlay(NativeExpressADView adView);

        void onADExposure(NativeExpressADView adView);

        void onRenderSuccess(NativeExpressADView adView);

        void onRenderFail(NativeExpressADView adView);

        void onADClicked(NativeExpressADView adView);
    }
}
