// Stand-in for the ad SDK's banner helper. A load answers on the main looper after the call has
// returned; it fails until GMAdManagerHolder.init has run.
package com.bytedance.ad.sdk.mediation.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.ad.sdk.mediation.config.GMAdManagerHolder;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;

public class AdBannerManager {

    private final Activity activity;
    private final GMBannerAdLoadCallback callback;
    private final GMBannerAdListener listener;
    private GMBannerAd bannerAd;

    public AdBannerManager(Activity activity, GMBannerAdLoadCallback callback, GMBannerAdListener listener) {
        this.activity = activity;
        this.callback = callback;
        this.listener = listener;
    }

    /**
     * Any unitId gives the same banner here, since the stub ignores it; the real helper requests
     * the banner of that ad unit.
     */
    public void loadAdWithCallback(String unitId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                AdError error = GMAdManagerHolder.loadError(activity);
                if (error != null) {
                    callback.onAdFailedToLoad(error);
                    return;
                }
                bannerAd = new GMBannerAd(activity, listener);
                callback.onAdLoaded();
            }
        });
    }

    public GMBannerAd getBannerAd() {
        return bannerAd;
    }
}
