// Stand-in for the ad SDK: a splash ad. It answers on the main looper after the call has returned;
// shown, it is a blue "AD" view that dismisses itself after a countdown.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ad.sdk.mediation.config.GMAdManagerHolder;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.ArrayList;
import java.util.List;

public class GMSplashAd {

    private static final int COUNTDOWN = 3000;

    private final Activity activity;
    private final String unitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> loads = new ArrayList<>();
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * The slot and info are ignored, so the timeout set on the slot has no effect and
     * onAdLoadTimeout is never called, unlike the real SDK, which calls it when a load runs past
     * that timeout.
     */
    public void loadAd(GMAdSlotSplash slot, GMNetworkRequestInfo info, final GMSplashAdLoadCallback callback) {
        final AdError error = GMAdManagerHolder.loadError(activity);
        loads.add(unitId + (error == null ? " loaded" : " failed: " + error.message));
        handler.post(new Runnable() {
            public void run() {
                if (error == null) callback.onSplashAdLoadSuccess();
                else callback.onSplashAdLoadFail(error);
            }
        });
    }

    public void showAd(ViewGroup container) {
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.BLUE);
        ad.setGravity(Gravity.CENTER);
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        handler.post(new Runnable() {
            public void run() {
                listener.onAdShow();
            }
        });
        handler.postDelayed(new Runnable() {
            public void run() {
                listener.onAdDismiss();
            }
        }, COUNTDOWN);
    }

    /**
     * Stops the countdown and any answer still to come.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public List<String> getAdLoadInfoList() {
        return loads;
    }

    /**
     * The stand-in is the only network: 0.
     */
    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return unitId;
    }

    /**
     * A fixed "0" here; the real SDK gives the loaded ad's price.
     */
    public String getPreEcpm() {
        return "0";
    }
}
