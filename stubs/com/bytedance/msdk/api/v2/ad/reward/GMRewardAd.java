// Stand-in for the ad SDK: a loaded rewarded video. A show answers on the main looper, after the
// call has returned, as a viewer who watches to the end and earns the reward.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.reward.RewardItem;

public class GMRewardAd {

    private GMRewardedAdListener listener;

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onRewardedAdShow();
                listener.onRewardVerify(new RewardItem());
                listener.onVideoComplete();
                listener.onRewardedAdClosed();
            }
        });
    }
}
