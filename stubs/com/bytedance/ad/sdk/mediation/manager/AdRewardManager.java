// Stand-in for the ad SDK's rewarded video helper.
package com.bytedance.ad.sdk.mediation.manager;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

public class AdRewardManager extends AdVideoManager {

    private final GMRewardedAdLoadCallback callback;
    private GMRewardAd rewardAd;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback callback) {
        super(activity);
        this.callback = callback;
    }

    /**
     * Cached follows at once here; the real SDK waits for the video to download.
     */
    void loaded() {
        rewardAd = new GMRewardAd();
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    void failed(AdError error) {
        callback.onRewardVideoLoadFail(error);
    }

    public GMRewardAd getGMRewardAd() {
        return rewardAd;
    }
}
