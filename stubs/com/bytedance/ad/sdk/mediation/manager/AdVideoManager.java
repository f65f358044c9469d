// Stand-in for the ad SDK's video helpers: what the full-screen and rewarded video managers share.
// A load answers on the main looper after the call has returned; it fails until
// GMAdManagerHolder.init has run.
package com.bytedance.ad.sdk.mediation.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.ad.sdk.mediation.config.GMAdManagerHolder;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;

abstract class AdVideoManager {

    private final Activity activity;
    private String unitId;
    private AdError error;

    AdVideoManager(Activity activity) {
        this.activity = activity;
    }

    abstract void loaded();

    abstract void failed(AdError error);

    public void laodAdWithCallback(String unitId, int orientation) {
        this.unitId = unitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                error = GMAdManagerHolder.loadError(activity);
                if (error == null) loaded();
                else failed(error);
            }
        });
    }

    public void printLoadAdInfo() {
        Logger.i("TTMediationSDK", unitId + " loaded: " + (error == null));
    }

    public void printLoadFailAdnInfo() {
        Logger.i("TTMediationSDK", unitId + " load failure: " + (error == null ? "none" : error.code + " " + error.message));
    }

    public void printSHowAdInfo() {
        Logger.i("TTMediationSDK", unitId + " shown");
    }
}
